package com.obtato.electrician;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void app() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ElectricianApplication.class, app.getClass());
        assertNotNull(app.getDrawable(R.mipmap.dljs_icon));
        assertEquals("电工计算", app.getString(R.string.app_name));
        assertEquals("dljs_icon", app.getResources().getResourceEntryName(2131623972));
    }
}
