/*
 * Builds a small UnionBaseActivity subclass under Robolectric and checks two things about the base
 * class: it inflates the layout the subclass names, and it ties the presenter to the activity's
 * lifecycle, bound to the screen while it lives and released once the activity is destroyed.
 */
package com.hikvision.oblatix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elvoro.DLIVECAM.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BaseViewPresenter;
import unnamed.BaseView;

@RunWith(RobolectricTestRunner.class)
public class UnionBaseActivityTest {

    /** A screen as the device-add screens write one: it gives its layout and sets its presenter. */
    public static class Screen extends UnionBaseActivity<BaseView, BaseViewPresenter<BaseView>> {
        @Override
        public int getLayoutId() {
            return R.layout.modify_device_portinfo;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
            // The presenter is built with the screen as its view, and the test later expects
            // getView to return this same instance.
            setPresenter(new BaseViewPresenter<BaseView>(this));
        }
    }

    @Test
    public void theLayoutGivenIsShownAndThePresenterSetIsReleased() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertNotNull(screen.findViewById(R.id.name_text));
        BaseViewPresenter<BaseView> presenter = screen.getPresenter();
        assertSame(screen, presenter.getView());
        // Destroying the activity must clear the presenter's view, so a presenter kept after the
        // screen no longer points at it.
        controller.destroy();
        assertNull(presenter.getView());
    }
}
