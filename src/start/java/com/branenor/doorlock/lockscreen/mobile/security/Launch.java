/*
 * Finds the activity that the manifest marks MAIN/LAUNCHER, builds it under Robolectric, then
 * prints each row of the first ListView in its window. findList searches the window's view tree
 * depth-first. describe turns each adapter row into text, appending visible labels and checkbox
 * states in child order.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its Android host: resolves the launcher activity from the
 * manifest's MAIN/LAUNCHER intent, starts it, and prints what its list shows, row by row.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// With no matching activity this gives null, and the next line then throws
		// NullPointerException.
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its list is filled
		// before the walk below; passing main makes it the activity's getIntent().
		Activity activity = Robolectric.buildActivity(activityClass, main).setup().get();

		System.out.println("Started " + launcher.activityInfo.name);
		ListView list = findList(activity.getWindow().getDecorView());
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			StringBuilder row = new StringBuilder();
			// A null convertView makes the adapter build a fresh row view instead of reusing one.
			describe(adapter.getView(i, null, list), row);
			System.out.println(i + ":" + row);
		}
	}

	/**
	 * Returns the first ListView met in a depth-first walk in child order, or null when there is
	 * none, in which case start() fails at getAdapter.
	 */
	private static ListView findList(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				ListView list = findList(group.getChildAt(i));
				if (list != null) {
					return list;
				}
			}
		}
		return null;
	}

	private static void describe(View view, StringBuilder row) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// CheckBox is tested before TextView because CheckBox extends TextView; the other order
		// would print a checkbox's label instead of its [x] or [ ] mark.
		if (view instanceof CheckBox) {
			row.append(((CheckBox) view).isChecked() ? "  [x]" : "  [ ]");
		} else if (view instanceof TextView) {
			row.append("  ").append(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), row);
			}
		}
	}
}
