/*
 * Checks and requests a set of runtime permissions for a fragment, using the fragment's context
 * and a fixed request code. checkPermissions calls the listener at once when every permission is
 * already granted. Otherwise it starts a system request and returns, and the caller must pass the
 * later result to processPermissionsResult and act on the boolean it returns.
 */
package weapon.box.basesettingsmodule.controller;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class FragmentManagePermission {

    // Объект фрагмента
    private Fragment fragment;
    // Контроль кода разрешений
    private int code;
    // Список запрашиваемых разрешений
    private String[] list;

    // Конструктор
    public FragmentManagePermission(Fragment fragment, String[] list, int code) {
        this.fragment = fragment;
        this.list = list;
        this.code = code;
    }

    // Создание интерфейса
    public interface ManagePermissionListener {
        void permissionsGranted();

    }

    // Метод запрашивает у пользователя разрешения
    public void checkPermissions(ManagePermissionListener listener) {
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
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only if
                // all are granted; for example, results {0, -1} sum to -1 and the method returns
                // false.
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
            // The same summing applies here, and any denied permission makes the total negative;
            // requireContext throws if the fragment is not attached.
            result += ContextCompat.checkSelfPermission(fragment.requireContext(), permission);
        }
        return result;
    }

    // Метод возвращает разрешение, которое не дал пользователь
    private String deniedPermission() {
        for (String permission : list) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_DENIED)
                return permission;
        }
        return "";
    }

    // Диалоговое окно на получение разрешений
    private void requestPermissions() {
        // This is only reached after a nonzero sum, so it finds the first denied permission to
        // test for a rationale.
        String permissionDenied = deniedPermission();
        if (fragment.shouldShowRequestPermissionRationale(permissionDenied)) {
            fragment.requestPermissions(list, code);
        } else {
            fragment.requestPermissions(list, code);
        }
    }

}
