/*
 * Turns a String array into list rows, each inflated from sufilist, with its text drawn in a font
 * loaded from assets and an image taken from a parallel array at the same index.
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

public class Sufilistview extends ArrayAdapter<String> {

	
	
	private final Activity context;
	private final String[] SufPoets; 
	Typeface monotype;
	private final  Integer[] sufimageId; 
	public Sufilistview(Activity context,String[] SufPoets,String[] descriptions ,Integer[] sufimageId)
	{
		
		// The adapter's count comes from SufPoets, so sufimageId needs at least as many entries.
		super(context,R.layout.sadlist,SufPoets);
		this.context=context;
		this.SufPoets=SufPoets;
		// The font is loaded once here and shared by every row.
		monotype = Typeface.createFromAsset(context.getAssets(), "fonts/monotype.ttf");
		this.sufimageId=sufimageId;
		
	}
	
	public View getView(int position,View view,ViewGroup parent)
	{
	
		
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.sufilist, null,true);
		//this code gets reference for items in list view
		
			TextView txtTitle=rowView.findViewById(R.id.suftxt);
		
			ImageView imageView=rowView.findViewById(R.id.sufimg);
			txtTitle.setTypeface(monotype);
			txtTitle.setText(SufPoets[position]);
		
			
			// Position 3, for example, shows SufPoets[3] beside the image sufimageId[3].
			imageView.setImageResource(sufimageId[position]);
		return rowView;
		
		
	}
}
