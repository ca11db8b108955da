/*
 * Copies the top bar, four picker buttons and the preview image from the inflated layout into
 * DemoFragment's bound fields when the fragment's view is created. Each lookup uses the same id as
 * the matching BindView annotation. findRequiredViewAsType throws if a view is missing or of
 * another type, so a layout change must keep all six ids.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DemoFragment_ViewBinding implements Unbinder {
    @UiThread
    public DemoFragment_ViewBinding(DemoFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, 2131231183, "field 'topBar'", QMUITopBarLayout.class);
        target.btnPicker1 = Utils.findRequiredViewAsType(source, 2131230808, "field 'btnPicker1'", Button.class);
        target.btnPicker2 = Utils.findRequiredViewAsType(source, 2131230809, "field 'btnPicker2'", Button.class);
        target.btnPicker3 = Utils.findRequiredViewAsType(source, 2131230810, "field 'btnPicker3'", Button.class);
        target.btnPicker4 = Utils.findRequiredViewAsType(source, 2131230811, "field 'btnPicker4'", Button.class);
        target.img = Utils.findRequiredViewAsType(source, 2131230927, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
