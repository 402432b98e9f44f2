/*
 * Checks that Robolectric builds the app with SingaApplication and that SplashAct, after setup and
 * a drained main looper, has inflated its layout through data binding. The binding is found as the
 * ActSplashBinding of the first child of the content frame.
 */
package com.weltafen.singa.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.databinding.ActSplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashUnderTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SingaApplication);
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Runs any work posted during setup before the view tree is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.content is the frame that holds the views passed to setContentView.
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.findBinding(content.getChildAt(0)) instanceof ActSplashBinding);
    }
}
