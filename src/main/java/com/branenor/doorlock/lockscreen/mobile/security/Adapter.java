/*
 * Builds the settings list rows: each row gets a title, icon and subtitle. Rows 0, 4 and 5 also
 * get a checkbox whose state is restored from the default shared preferences. Each toggle is
 * passed to the ListClass handler as clicked_checked or clicked_nonChecked, with the row position.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List rows made from titles, imageId icons and the fixed subtitles. All of these,
 * plus list, are indexed by the same row position.
 */
public class Adapter extends ArrayAdapter<String>{

	private final Activity context;
	private final String[] titles;
	private final Integer[] imageId;

	protected CheckBox checkbox;
	/**
	 * click is the ListClass given to the constructor and receives every checkbox toggle.
	 */
	onClickHandler clickCheckBox,click;
	private final List<Model> list;
	List<String> subtitles;
	SharedPreferences.Editor prefEditor;
	SharedPreferences preferences;
	/**
	 * titles, imageId and list need an entry for every row shown. subtitles holds eleven entries, so
	 * positions above 10 have none.
	 */
	public Adapter(Activity context,String[] titles, Integer[] imageId,List<Model> list,ListClass act) {
		super(context, R.layout.list_single, titles);
		this.context = context;
		this.titles = titles;
		this.imageId = imageId;
		this.list = list;
		this.click = act;

		subtitles = new ArrayList<String>();
		subtitles.add("set as screen lock");
		subtitles.add("reset password");
		subtitles.add("select door theme");
		subtitles.add("door opening speed");
		subtitles.add("Enable/Disable");
		subtitles.add("Enable/Disable");
		subtitles.add("Share with Friends and Family Members");
		subtitles.add("Rate this Application");
		subtitles.add("write us with your kind suggestions");
		subtitles.add(" ");
		subtitles.add(" ");

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		prefEditor = preferences.edit();

	}



	/**
	 * Inflates a fresh row on every call rather than reusing view, so each row gets its own
	 * checkbox and listener.
	 */
	public View getView(final int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView= inflater.inflate(R.layout.list_single, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
		checkbox = (CheckBox) rowView.findViewById(R.id.check);
		TextView belowText = (TextView) rowView.findViewById(R.id.lowertext);


		// The listener is attached before the preference-driven setChecked calls below. So
		// restoring a checked state on the new, unchecked box also fires clicked_checked for that
		// row, while restoring unchecked changes nothing and fires nothing.
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				// Reads the row's Model from the tag, which is why setTag runs before any
				// setChecked call.
				Model element = (Model) buttonView.getTag();
				element.setSelected(buttonView.isChecked());
				Log.e("",position+"");

				if(element.isSelected()==true)
				{
					click.clicked_checked(position);
				}
				else
				{
					click.clicked_nonChecked(position);
				}

			}

		});

		belowText.setText(subtitles.get(position));
		txtTitle.setText(titles[position]);
		imageView.setImageResource(imageId[position]);
		// list.get(position) must exist for every shown row, whether or not its checkbox is
		// visible.
		checkbox.setTag(list.get(position));
		checkbox.setVisibility(View.INVISIBLE);
		// only the lock, sound and vibration rows show a checkbox
		if(position == 0 || position == 4 || position == 5)
		{
			checkbox.setVisibility(View.VISIBLE);
		}

		if(position == 0)
		{
			// Row 0 is checked only when the stored value is exactly "Checked"; a missing key
			// reads as "notChecked".
			String str = preferences.getString("lock_enable_disable","notChecked");
			
			if(str.equals("Checked"))
			{
				checkbox.setChecked(true);
			}
				
			else
				checkbox.setChecked(false);
		}

		if(position == 4)
		{
			// Rows 4 and 5 use "on"/"off" strings instead, and default to off when unset.
			String str = preferences.getString("sound","off");
			if(str.equals("on"))
				checkbox.setChecked(true);
			else
				checkbox.setChecked(false);
			
		}
		if(position == 5)
		{
			String str = preferences.getString("vibration","off");
			if(str.equals("on"))
				checkbox.setChecked(true);
			else
				checkbox.setChecked(false);
		}

		return rowView;
	}
}
