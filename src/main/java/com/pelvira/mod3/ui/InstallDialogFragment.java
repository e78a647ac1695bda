/*
 * Shows an install prompt for a mod passed in the arguments and downloads its file with
 * DownloadManager. goToNext runs an interstitial ad, then the storage permission check, then
 * startDownload. startDownload also sets an alarm through AlarmController, after a notification
 * permission check on TIRAMISU and later. A single-thread executor polls the download and drives
 * isDownloadProgress, whose observer swaps the OK button for a spinner. On success a check mark
 * shows and, two seconds later, the first download opens a rating dialog while later ones leave
 * the screen.
 */
package com.pelvira.mod3.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.zenridor.adslibrary.R;
import com.zenridor.modscontrollerlibrary.model.Mod;
import com.zenridor.modscontrollerlibrary.model.ModFileForAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelvira.mod3.controller.AlarmController;
import com.pelvira.mod3.databinding.ActivityDialogBinding;
import com.pelvira.mod3.databinding.ItemRatingBinding;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import weapon.box.adslibrary.InterstitialAdHelper;
import weapon.box.adslibrary.NativeAdsHelper;
import weapon.box.basesettingsmodule.controller.ErrorController;
import weapon.box.basesettingsmodule.controller.FragmentManagePermission;

public class InstallDialogFragment extends DialogFragment {

    /**
     * Key in the notif_settings preferences. A missing key reads as true, so downloads count as
     * first until setFirstDownload writes false.
     */
    private final String APP_FIRST_START = "first_start";
    private SharedPreferences mSharedPreferences;

    private ActivityDialogBinding binding;
    private InterstitialAdHelper interstitialAdsHelper;

    private Mod mod;
    private int modPosition;
    private String modCategory;

    /**
     * One thread, so the status loops of several downloads run one after another, not side by
     * side. It is shut down with the fragment, which also ends a loop still running.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Set true while the download runs with a known size and false on success. The failure branch
     * leaves it unchanged.
     */
    private MutableLiveData<Boolean> isDownloadProgress = new MutableLiveData<>();

    // PERMISSION STORAGE
    private int permissionsRequestCode = 123;
    /**
     * Uses request code 123, by which onRequestPermissionsResult routes the storage result back.
     */
    private FragmentManagePermission managePermission;
    private String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private String[] storagePermission33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    /**
     * TIRAMISU and later ask for the three media permissions; older versions ask for external
     * storage read and write.
     */
    private String[] permissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? storagePermission33
                : storagePermissions;
    }

    // PERMISSION notifications
    private int permissionsNotifRequestCode = 321;
    /**
     * Exists only on TIRAMISU and later, and startDownload guards its use with the same version
     * check.
     */
    private FragmentManagePermission managerNotifPermission;
    private String[] permissionsNotif = {
            Manifest.permission.POST_NOTIFICATIONS
    };

    public LiveData<Boolean> getIsDownloadProgress() {
        return isDownloadProgress;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        // The lifecycle owner lets LiveData in the layout's expressions update views, and the
        // layout gets this fragment as its dialogFragment variable.
        binding.setLifecycleOwner(this);
        binding.setDialogFragment(this);
        interstitialAdsHelper = InterstitialAdHelper.getInstance(requireActivity(), requireContext().getString(R.string.ads_interstitial));

        // Arguments must exist and hold a Mod under mod, which Glide below uses at once. A missing
        // modPosition reads as 0 and later selects the first file.
        mod = (Mod) getArguments().getSerializable("mod");
        modPosition = getArguments().getInt("modPosition");
        modCategory = getArguments().getString("modCategory");

        mSharedPreferences = requireActivity().getSharedPreferences("notif_settings", Context.MODE_PRIVATE);
        managePermission = new FragmentManagePermission(this, permissions(), permissionsRequestCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            managerNotifPermission = new FragmentManagePermission(this, permissionsNotif, permissionsNotifRequestCode);
        }

        // true hides the OK button and shows the spinner. false only hides the spinner, so the
        // button stays hidden once a download has run.
        getIsDownloadProgress().observe(getViewLifecycleOwner(), isDownloading -> {
            if (isDownloading) {
                binding.btnOk.setVisibility(View.GONE);
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });

        Glide
                .with(this)
                .load(mod.getLastImgLink(getContext()))
                .placeholder(com.zenridor.modscontrollerlibrary.R.drawable.placeholder)
                .into(binding.img);

        new NativeAdsHelper(requireContext(), getString(R.string.ads_native_banner_key), binding.adsNative);

        // The screen is left only in the callback the interstitial runs afterwards.
        binding.closeBtn.setOnClickListener(v -> {
            interstitialAdsHelper.showInterstitialAd(requireActivity(), () -> {
                onBackPressed();
            });
        });

        return root;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public String getDialogTitle() {
        return getString(com.pelvira.mod3.R.string.want_to_install);
    }

    @Override
    public String getDialogButtonTitle() {
        return getString(com.pelvira.mod3.R.string.install);
    }

    /**
     * The download flow starts in the interstitial's callback, through downloadFile's permission
     * check.
     */
    @Override
    public void goToNext() {
        interstitialAdsHelper.showInterstitialAd(requireActivity(), () -> {
            // CHECK PERMISSION AND DOWNLOAD
            downloadFile();
        });
    }

    private void initAlarm() {
        AlarmController alarmController = new AlarmController(requireContext().getApplicationContext());
        alarmController.initAlarm();
    }

    /**
     * Request code 123 starts the download when storage is granted, and 321 sets the alarm when
     * notifications are granted. Otherwise checkPermissions runs again with the same action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionsRequestCode) {
            if (managePermission.processPermissionsResult(requestCode, permissions, grantResults)) {
                startDownload();

            } else {
                managePermission.checkPermissions(this::startDownload);
            }

        } else if (requestCode == permissionsNotifRequestCode) {
            if (managerNotifPermission.processPermissionsResult(requestCode, permissions, grantResults)) {
                initAlarm();

            } else {
                managerNotifPermission.checkPermissions(this::initAlarm);
            }
        }
    }

    private boolean isFirstDownload() {
        return mSharedPreferences.getBoolean(APP_FIRST_START, true);
    }

    private void setFirstDownload() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(APP_FIRST_START, false);
        editor.apply();
    }

    /**
     * Button handlers are set in the show listener because dialog buttons exist only after show,
     * and replacing them keeps the dialog open on OK with no stars. A rating of 0 shows a prompt
     * and the dialog stays. Below 4, such as 3.5, the user is thanked; 4 or more opens the store.
     * Every closing path also leaves the screen, and any exception is swallowed.
     */
    public void showRatingDialog() {
        try {
            ItemRatingBinding rateBinding = ItemRatingBinding.inflate(getLayoutInflater());
            // At density 2.0 the 20 and 10 dp padding become 40 px above and 20 px below.
            float density = getResources().getDisplayMetrics().density;

            AlertDialog alertDialog = new MaterialAlertDialogBuilder(requireContext(), com.pelvira.mod3.R.style.PreviewDialog_App)
                    .setTitle(getString(com.pelvira.mod3.R.string.rate_app))
                    .setView(rateBinding.getRoot(), 0, (int) (20 * density), 0, (int) (10 * density))
                    .setNegativeButton(getString(android.R.string.cancel), null)
                    .setPositiveButton(getString(android.R.string.ok), null)
                    .create();

            alertDialog.setOnShowListener(dialog -> {
                Button bPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button bNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                bPositive.setOnClickListener(v -> {
                    float rate = rateBinding.ratingBar.getRating();
                    if (rate == 0) {
                        ErrorController.showFalseToast(requireContext(), getString(com.pelvira.mod3.R.string.rate_app));
                    } else {
                        if (rate < 4) {
                            ErrorController.showTrueToast(requireContext(), getString(com.pelvira.mod3.R.string.thank_you));
                            alertDialog.dismiss();
                            onBackPressed();
                        } else {
                            goToPlayMarket();
                            alertDialog.dismiss();
                            onBackPressed();
                        }
                    }
                });

                bNegative.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    onBackPressed();
                });
            });

            alertDialog.show();

        } catch (Exception ignored) {

        }
    }

    private void downloadFile() {
        managePermission.checkPermissions(this::startDownload);
    }

    /**
     * modPosition above 1 takes the second file, and 0 or 1 takes the first. So position 2 uses
     * index 1, and the list then needs two entries.
     */
    private void startDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            managerNotifPermission.checkPermissions(this::initAlarm);

        } else {
            initAlarm();
        }

        List<ModFileForAdapter> modFileForAdapters = mod.getModFileForDownload(requireContext());
        ModFileForAdapter model;
        if (modPosition > 1) {
            model = modFileForAdapters.get(1);
        } else {
            model = modFileForAdapters.get(0);
        }

        // Build Filename
        String filenameToDownload = mod.getTitleFormat() + "_" + getFileName(model.getLink());

        // ИНИЦИАЛИЗИРУЕМ СРЕДСТВО ЗАГРУЗКИ и УКАЗЫВАЕМ URI СКАЧИВАЕМОГО ФАЙЛА
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(model.getLink()));

        // УКАЗЫВАЕМ ДОПОЛНИТЕЛЬНЫЕ ПАРАМЕТРЫ
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE |
                        DownloadManager.Request.NETWORK_WIFI); // Указываем разрешенные типы сетей: мобильные и вайфай
        request.setAllowedOverRoaming(false); // Указываем, что загрузка при роуминге не разрешена
        // Saved in the public Pictures directory as the mod's formatted title, an underscore and
        // the link's last path segment.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                filenameToDownload); // Указываем директорию, куда сохранить файл
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE); // Указываем, что нужно показывать нотификацию о загрузке
        request.setTitle(filenameToDownload); // Указываем заголовок нотификации
        DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE); // Получаем объект DownloadManager

        // ПОСТАВИТЬ ЗАГРУЗКУ В ОЧЕРЕДЬ
        long downloadId = downloadManager.enqueue(request); // Добавляем запрос на загрузку в очередь

        // execute throws RejectedExecutionException once the executor is shut down, and that
        // reaches the catch below as a toast.
        try {
            // Bound to the looper of the thread calling startDownload, so the success branch
            // changes views there rather than on the executor thread.
            Handler handler = new Handler(Looper.myLooper());
            executor.execute(() -> {
                boolean isDownload = false;
                // Polls with no pause. An empty cursor or a paused or pending status just repeats
                // the query, and only success, failure or the fragment's end stop the loop.
                while (!isDownload && !executor.isShutdown()) {

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    // All five status flags are set, so the row for this id comes back whatever
                    // its state.
                    query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED
                            | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
                    Cursor cursor = downloadManager.query(query);

                    // No row yet just leads to another query after the cursor is closed.
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_RUNNING:
                                // DownloadManager gives -1 until the size is known, so the spinner
                                // waits for a positive size.
                                long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                                if (totalSize > 0) {
                                    isDownloadProgress.postValue(true);
                                }

                                break;

                            case DownloadManager.STATUS_SUCCESSFUL:
                                // isDownload is set right after posting, so the loop ends without
                                // waiting for the posted work. The delayed Handler inside has no
                                // looper argument, so it runs on handler's thread as well.
                                handler.post(() -> {
                                    isDownloadProgress.postValue(false);
                                    binding.btnOk.setVisibility(View.GONE);
                                    binding.progressCircular.setVisibility(View.GONE);
                                    binding.checkIv.setVisibility(View.VISIBLE);

                                    // DELAY FOR SHOW RESULT
                                    new Handler().postDelayed(() -> {
                                        // IllegalStateException, as from requireView in
                                        // onBackPressed once the view is gone, is ignored.
                                        try {
                                            // The flag is written before the dialog opens, so the
                                            // rating prompt appears only on the first download.
                                            if (isFirstDownload()) {
                                                setFirstDownload();
                                                // SHOW RATE NOW
                                                if (getActivity() != null) {
                                                    showRatingDialog();
                                                }

                                            } else {
                                                onBackPressed();
                                            }

                                        } catch (IllegalStateException e) {
                                            // ignore this
                                        }
                                    }, 2000);
                                });

                                isDownload = true;
                                break;

                            case DownloadManager.STATUS_FAILED:
                                ErrorController.showFalseToast(requireContext(), "Download failed");
                                isDownload = true;
                                break;
                        }
                    }

                    cursor.close();
                }
            });

        } catch (Exception exc) {
            ErrorController.showFalseToast(requireContext(), exc.getLocalizedMessage());
        }
    }

    /**
     * A link ending in /files/skin.png gives skin.png. split drops trailing empty strings, so a
     * trailing slash yields the segment before it, and any query string stays in the name.
     */
    private String getFileName(String link) {
        String[] segms = link.split("/");
        return segms[segms.length - 1];
    }

    /**
     * Tries the market scheme first, and opens the store's web page for the same package when no
     * activity handles it.
     */
    private void goToPlayMarket() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

}
