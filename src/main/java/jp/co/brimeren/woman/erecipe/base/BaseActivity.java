/*
 * Base screen that turns failed API calls into feedback for the user. errorHandler sends an HTTP
 * 503 that carries a body to a maintenance screen built from that body. Other failures show either
 * a network dialog or a generic API error dialog. As a BaseDialog.Callback it reloads itself when
 * a dialog succeeds with code 100 or 101, and dependency injection comes from InjectedActivity
 * before onCreate.
 */
package jp.co.brimeren.woman.erecipe.base;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeoutException;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.model.MaintenanceResponse;
import jp.co.brimeren.woman.erecipe.util.module.dialog.ApiErrorDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.maintenance.MaintenanceActivity;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class BaseActivity extends InjectedActivity implements BaseDialog.Callback {

    static {
        // Runs once when the class loads, so every subclass can use vector drawables referenced
        // from resources through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void maintenance(@NonNull ResponseBody responseBody) {
        String title;
        String message;

        try {
            ObjectMapper mapper = new ObjectMapper();
            // string() reads the whole body, which can be consumed only once; any read or parse
            // failure lands in the catch and uses the default texts.
            MaintenanceResponse response = mapper.readValue(responseBody.string(), MaintenanceResponse.class);
            title = response.getTitle();
            message = response.getMessage();
        } catch (IOException e) {
            title = getString(R.string.maintenance_default_title);
            message = getString(R.string.maintenance_default_message);
        }

        Intent intent = new Intent(this, MaintenanceActivity.class);
        // Both extras are always set, either from the server response or from the default strings.
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        startActivity(intent);
    }

    public void errorHandler(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            int statusCode = exception.code();
            ResponseBody errorBody = exception.response().errorBody();

            // A 503 without a body falls through to the generic API error dialog, as do all other
            // HTTP codes.
            if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE && errorBody != null) {
                maintenance(errorBody);
                return;
            }
        }

        if (throwable instanceof NetworkErrorException
                || throwable instanceof TimeoutException) {
            NetworkDialog.show(this, getSupportFragmentManager());
        } else {
            ApiErrorDialog.show(this, getSupportFragmentManager());
        }
    }

    //region Life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //endregion

    @Override
    public void onDialogSucceeded(int code) {
        // Relaunch this screen for dialog codes 100 and 101
        if (code == 100 || code == 101) {
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public void onDialogCancelled(int code) {
    }
}
