/*
 * Keeps the running Application in a static field for getContext, and initializes LitePal and
 * NetworkConfig with it at startup.
 */
package program.com.juvenile;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import program.com.juvenile.data.NetworkConfig;

public class App extends Application {

    private static App context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the two initializers run, so code they call can already reach getContext.
        context = this;
        LitePal.initialize(this);
        NetworkConfig.init(this);
    }
}
