/*
 * Builds list rows that each pair a category name, set in a font loaded from the app's assets,
 * with an image. The constructor loads the font once and keeps the names and the image ids, and
 * getView then reads both arrays at the same row position.
 */
package com.cyrolio.urdupoetry;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List adapter that shows each poetry category in the bundled monotype font beside its image.
 */
public class CustomListview extends ArrayAdapter<String>{
	
	private final Activity context;
	private final String[] poetrytype; 
	Typeface monotype;
	private final  Integer[] imageId; 
	public CustomListview(Activity context,String[] poetrytype,String[] descriptions ,Integer[] imageId)
	{
		
		// Passing poetrytype to super makes the row count equal to its length.
		super(context,R.layout.categorylist,poetrytype);
		this.context=context;
		this.poetrytype=poetrytype;
		// Loaded once per adapter rather than once for every row.
		monotype = Typeface.createFromAsset(context.getAssets(), "fonts/monotype.ttf");
		this.imageId=imageId;
		
	}
	/**
	 * Inflates a new categorylist row on every call and fills it in. imageId must have at least as
	 * many entries as poetrytype, or the last rows index past its end.
	 */
	public View getView(int position,View view,ViewGroup parent)
	{
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.categorylist, null,true);
		
			TextView txtTitle=rowView.findViewById(R.id.ctxt);
			ImageView imageView=rowView.findViewById(R.id.cimg);
			txtTitle.setTypeface(monotype);
			txtTitle.setText(poetrytype[position]);
			imageView.setImageResource(imageId[position]);
		return rowView;
	}
}
