/*
 * Turns a String array into list rows, each inflated from romanticlist, with its text drawn in a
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

public class Romanticlistview extends ArrayAdapter<String>{
	
	private final Activity context;
	private final String[] RomanticPoets; 
	Typeface monotype;
	private final  Integer[] romanticimageId; 
	public Romanticlistview(Activity context,String[] RomanticPoets,String[] descriptions ,Integer[] romanticimageId)
	{
		
		// The adapter's count comes from RomanticPoets, so romanticimageId must have at least as
		// many entries.
		super(context,R.layout.romanticlist,RomanticPoets);
		this.context=context;
		this.RomanticPoets=RomanticPoets;
		// The font is loaded once here and reused for every row.
		monotype = Typeface.createFromAsset(context.getAssets(), "fonts/monotype.ttf");
		this.romanticimageId=romanticimageId;
		
	}
	public View getView(int position,View view,ViewGroup parent)
	{
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.romanticlist, null,true);
		//this code gets reference for items in list view
		
			TextView txtTitle=rowView.findViewById(R.id.rtxt);
			ImageView imageView=rowView.findViewById(R.id.rimg);
			txtTitle.setTypeface(monotype);
			txtTitle.setText(RomanticPoets[position]);
		
			
			// Position 2, for example, shows RomanticPoets[2] next to the image
			// romanticimageId[2].
			imageView.setImageResource(romanticimageId[position]);
		return rowView;
		
		
	}
	


}
