/*
 * Activity counterpart of the fragment helper: it checks a list of runtime permissions against the
 * activity and, if any is missing, asks for the whole list under one request code. The listener
 * fires only when everything is already granted. When a request is made this call ends there, and
 * the caller's result handler must pass the answer to processPermissionsResult, which returns true
 * only if all were granted.
 */
package weapon.box.basesettingsmodule.controller;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ManagePermission {
    
    // Объект активити
    private Activity activity;
    // Контроль кода разрешений
    private int code;
    // Список запрашиваемых разрешений
    private String[] list;

    // Конструктор
    public ManagePermission(Activity activity, String[] list, int code) {
        this.activity = activity;
        this.list = list;
        this.code = code;
    }

    // Создание интерфейса
    public interface ManagePermissionListener {
        void permissionsGranted();

    }

    // Метод запрашивает у пользователя разрешения
    public void checkPermissions(ManagePermissionListener listener) {
        // A nonzero sum means at least one permission is denied, since granted is 0 and denied is
        // -1.
        if (isPermissionsGranted() != 0) {
            requestPermissions();
        } else {
            listener.permissionsGranted();
        }
    }

    // Метод обрабатывает ответ пользователя на запрос разрешений
    public boolean processPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0) {
            int result = 0;
            for (int grant : grantResults) {
                // For example, results {0, 0, -1} sum to -1, giving false, while three grants sum
                // to 0, giving true.
                result += grant;
            }
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        } else {
            // An interrupted request delivers no results, and nothing was granted.
            return false;
        }
    }

    // Проверка разрешений
    private int isPermissionsGranted() {
        int result = 0;
        for (String permission : list) {
            result += ContextCompat.checkSelfPermission(activity, permission);
        }
        return result;
    }

    // Метод возвращает разрешение, которое не дал пользователь
    private String deniedPermission() {
        for (String permission : list) {
            // Returns the first missing permission in list order; the empty string comes back only
            // when none is denied.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED)
                return permission;
        }
        return "";
    }

    // Диалоговое окно на получение разрешений
    private void requestPermissions() {

        String permissionDenied = deniedPermission();
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionDenied)) {
            // Both branches request the full list, so a permission already granted is asked for
            // again along with the missing ones.
            ActivityCompat.requestPermissions(activity, list, code);
        }
        else {
            ActivityCompat.requestPermissions(activity, list, code);
        }
    }
}
