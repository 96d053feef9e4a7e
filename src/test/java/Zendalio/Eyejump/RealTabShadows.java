/*
 * Each shadow declares no methods, so Robolectric intercepts nothing on these classes and the
 * framework's own code runs. The two view-based shadows extend the shadows Robolectric uses for
 * their parent classes, while TabSpecShadow extends nothing.
 */
package Zendalio.Eyejump;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadows of TabActivity, TabHost and TabSpec are fakes: its TabHost is not in the
 * window, so MyMain's views are never found. These empty shadows, registered in
 * robolectric.properties, take their place so that the real framework code runs.
 */
public class RealTabShadows {

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}
}
