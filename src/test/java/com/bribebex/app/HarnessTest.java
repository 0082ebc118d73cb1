package com.bribebex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HarnessTest {
    @Test
    public void readsResources() {
        assertEquals("Business", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
