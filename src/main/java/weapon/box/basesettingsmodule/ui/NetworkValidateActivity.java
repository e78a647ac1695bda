/*
 * Gives activities a connectivity check that ends in the subclass's hasConnection or noConnection.
 * A check runs in onStart and on each connectivity broadcast, and its result is posted to a
 * LiveData. onCreate observes that LiveData with the activity as lifecycle owner, so loadPage runs
 * on the main thread only while the activity is started. The receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package weapon.box.basesettingsmodule.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import weapon.box.basesettingsmodule.controller.ConnectedController;

/**
 * Base para validação de conexão
 */
public abstract class NetworkValidateActivity extends AppCompatActivity {

    private NetworkReceiver receiver = new NetworkReceiver();
    private MutableLiveData<Boolean> isConnected = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default night mode is process-wide, so this forces the light theme on every activity,
        // not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // This instance, not the one from the field initializer, is the one registered here and
        // unregistered in onDestroy.
        receiver = new NetworkReceiver();
        registerReceiver(receiver, filter);

        getConnected().observe(this, this::loadPage);
    }

    @Override
    protected void onDestroy() {

        if (receiver != null)
            unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        validateConnections();
    }

    private void loadPage(boolean connected) {
        if (connected)
            hasConnection();
        else
            noConnection();
    }

    private void validateConnections() {
        setIsConnected(ConnectedController.isConnected(this));
    }

    public LiveData<Boolean> getConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean isConnected) {
        // postValue allows calls from any thread; if several posts come before the main thread
        // runs, only the last value is delivered.
        this.isConnected.postValue(isConnected);
    }

    public abstract void hasConnection();

    public abstract void noConnection();

    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            validateConnections();
        }
    }

}
