package program.com.juvenile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        target.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = c.c(view, R.id.version, "field 'version'", TextView.class);
        target.id = c.c(view, R.id.id, "field 'id'", TextView.class);
    }

}
