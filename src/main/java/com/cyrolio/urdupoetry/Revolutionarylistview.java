/*
 * Turns a String array into list rows, each inflated from revolutionlist, with its text drawn in a
 * font loaded from assets and an image taken from a parallel array at the same index.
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

public class Revolutionarylistview extends ArrayAdapter<String>{

	private final Activity context;
	private final String[] RevPoets; 
	Typeface monotype;
	private final  Integer[] revimageId; 
	public Revolutionarylistview(Activity context,String[] RevPoets,String[] descriptions ,Integer[] revimageId)
	{
		
		// The adapter's count comes from RevPoets, so revimageId needs at least as many entries.
		super(context,R.layout.revolutionlist,RevPoets);
		this.context=context;
		this.RevPoets=RevPoets;
		// The font is loaded once here and shared by every row.
		monotype = Typeface.createFromAsset(context.getAssets(), "fonts/monotype.ttf");
		this.revimageId=revimageId;
		
	}
	public View getView(int position,View view,ViewGroup parent)
	{
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.revolutionlist, null,true);
		//this code gets reference for items in list view
		
			TextView txtTitle=rowView.findViewById(R.id.revtxt);
			ImageView imageView=rowView.findViewById(R.id.revimg);
			txtTitle.setTypeface(monotype);
			txtTitle.setText(RevPoets[position]);
		
			
			// Position 3, for example, shows RevPoets[3] beside the image revimageId[3].
			imageView.setImageResource(revimageId[position]);
		return rowView;
		
		
	}
	
	
}
