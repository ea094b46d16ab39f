/*
 * Turns a String array into list rows, each inflated from sadlist, with its text drawn in a font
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

public class Sadlistview extends ArrayAdapter<String>{
	
	private final Activity context;
	private final String[] SadPoets; 
	Typeface monotype;
	private final  Integer[] sadimageId; 
	public Sadlistview(Activity context,String[] SadPoets,String[] descriptions ,Integer[] sadimageId)
	{
		
		// The adapter's count comes from SadPoets, so sadimageId needs at least as many entries.
		super(context,R.layout.sadlist,SadPoets);
		this.context=context;
		this.SadPoets=SadPoets;
		// The font is loaded once here and shared by every row.
		monotype = Typeface.createFromAsset(context.getAssets(), "fonts/monotype.ttf");
		this.sadimageId=sadimageId;
		
	}
	
	public View getView(int position,View view,ViewGroup parent)
	{
	
		
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.sadlist, null,true);
		//this code gets reference for items in list view
		
			TextView txtTitle=rowView.findViewById(R.id.sadtxt);
		
			ImageView imageView=rowView.findViewById(R.id.sadimg);
			txtTitle.setTypeface(monotype);
			txtTitle.setText(SadPoets[position]);
		
			
			// Position 1, for example, shows SadPoets[1] beside the image sadimageId[1].
			imageView.setImageResource(sadimageId[position]);
		return rowView;
		
		
	}



}
