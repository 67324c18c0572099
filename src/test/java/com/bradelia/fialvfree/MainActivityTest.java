/*
 * Checks under Robolectric that the manifest's launcher activity starts, that its content frame
 * holds the main layout's root view, and that the application label and icon match the expected
 * resources.
 */
package com.bradelia.fialvfree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.XmlResourceParser;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityStartsAndShowsLayoutMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager tests the manifest's launcher
        // entry instead of naming the activity class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();

        XmlResourceParser layout = activity.getResources().getLayout(R.layout.main);
        // Skips prolog events until the first start tag, so getName() then returns the layout's
        // root element name.
        while (layout.next() != XmlPullParser.START_TAG) { }
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // Tag name and simple class name only agree for unqualified framework widgets, for example
        // a root LinearLayout.
        assertEquals(layout.getName(), content.getChildAt(0).getClass().getSimpleName());

        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(context.getString(R.string.R_STR_APP_TITLE),
                app.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, app.icon);
    }
}
