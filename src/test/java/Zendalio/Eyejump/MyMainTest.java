/*
 * Tests the MyMain activity under Robolectric: each test builds a fresh activity through start(),
 * then checks the tab labels and icons, the spinner entries and the text they select, the tab
 * pages, the return and exit buttons, and the toast helper. The exit test swaps in a security
 * manager that turns System.exit into an exception and puts the previous one back afterwards.
 */
package Zendalio.Eyejump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MyMainTest {

	/**
	 * setup() drives the activity through create, start and resume, and idling the main looper
	 * runs any posted work, so the views hold their first-selection text before a test asserts.
	 */
	private MyMain start() {
		MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
		ShadowLooper.idleMainLooper();
		return main;
	}

	/**
	 * Casts without checking, so an id that is missing or not a TextView fails the test with an
	 * exception rather than an assertion.
	 */
	private String text(MyMain main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void launchShowsThreeTabsAndTheFirstSlot() {
		MyMain main = start();
		TabHost host = main.getTabHost();
		assertEquals(3, host.getTabWidget().getTabCount());
		String[] labels = {"预测", "方法", "关于"};
		for (int i = 0; i < 3; i++) {
			View tab = host.getTabWidget().getChildTabViewAt(i);
			assertEquals(labels[i], ((TextView) tab.findViewById(android.R.id.title)).getText().toString());
			assertNotNull(((ImageView) tab.findViewById(android.R.id.icon)).getDrawable());
		}
		assertEquals("One", host.getCurrentTabTag());
		Spinner spinner = main.findViewById(R.id.Spinnerzdi);
		// Position 0 holds the first entry and position 23 the last, as the next two assertions
		// check.
		assertEquals(24, spinner.getCount());
		assertEquals("1．左眼跳(1-3点)", spinner.getItemAtPosition(0));
		assertEquals("24．右眼跳(23-1点)", spinner.getItemAtPosition(23));
		assertEquals("1-3 丑时 左眼跳有烦恼之事，不妨找朋友倾诉一下。", text(main, R.id.TextViewSt));
	}

	@Test
	public void pickingASlotShowsItsTextAndNoSelectionShowsHelp() {
		MyMain main = start();
		Spinner spinner = main.findViewById(R.id.Spinnerzdi);
		// The selection listener is only called once the looper idles, which is why the looper is
		// run before reading the text.
		spinner.setSelection(14);
		ShadowLooper.idleMainLooper();
		assertEquals("5-7卯时 右眼跳万事平安，不必担忧", text(main, R.id.TextViewSt));
		// Calling the listener directly with position -1 reaches the branch for no valid entry,
		// which should show the help text.
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, -1, -1);
		assertEquals("选择类型，查看详细。", text(main, R.id.TextViewSt));
	}

	@Test
	public void tabTwoShowsTheMethod() {
		MyMain main = start();
		main.getTabHost().setCurrentTabByTag("Two");
		assertEquals("方法:\n\n选择类型，查看详细。", text(main, R.id.TextViewDoc));
	}

	@Test
	public void tabThreeShowsNameVersionAndScreen() {
		MyMain main = start();
		main.getTabHost().setCurrentTabByTag("Three");
		assertEquals("眼跳预测", text(main, R.id.TextViewProduct));
		assertEquals("版本:1.00,发布于2011/6/30", text(main, R.id.TextViewVer));
		assertEquals("屏幕宽度：320\n屏幕高度：470", text(main, R.id.TextViewDevice));
	}

	@Test
	public void returnBringsBackTabOne() {
		MyMain main = start();
		main.getTabHost().setCurrentTabByTag("Three");
		main.findViewById(R.id.ButtonReturn).performClick();
		assertEquals("One", main.getTabHost().getCurrentTabTag());
	}

	@Test
	public void exitEndsTheProcessWithStatusZero() {
		MyMain main = start();
		SecurityManager before = System.getSecurityManager();
		// checkPermission is left empty so no other permission check is refused, and checkExit
		// throws with the status in its message so the catch can read it.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			main.findViewById(R.id.ButtonExit).performClick();
			// fail throws AssertionError, not SecurityException, so the catch below does not
			// swallow it.
			fail("Exit did not end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored in finally so later tests do not run with exits blocked.
			System.setSecurityManager(before);
		}
	}

	@Test
	public void displayToastShowsALongToast() {
		MyMain main = start();
		main.DisplayToast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
