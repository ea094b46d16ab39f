/*
 * Supplies list rows that each pair a poet name with an image, taking both from parallel arrays at
 * the same position.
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

public class punjabilistview extends ArrayAdapter<String> {
	private final Activity context;
	  private final String[] PunjabiPoets;
	  Typeface monotype;
	  private final Integer[] punimageId;
	  
	  public punjabilistview(Activity context,
	  String[] PunjabiPoets,String[] descriptions,Integer[] punimageId) 
	  {
	        // The row count comes from PunjabiPoets, so punimageId must have at least as many
	        // entries.
	        super(context, R.layout.lovelist, PunjabiPoets);
	        this.context = context;
	        this.PunjabiPoets = PunjabiPoets;
	    	// The font is loaded once here and shared by every row, instead of being loaded on
	    	// each getView call.
	    	this.monotype = Typeface.createFromAsset
				    (context.getAssets(), "fonts/monotype.ttf");
	        this.punimageId=punimageId;
	    }
	
	  @Override
	  public View getView(int position, View view, ViewGroup parent) 
	  {
	        LayoutInflater inflater = context.getLayoutInflater();
	        // A new row is inflated on every call, and the passed-in view is not used.
	        View rowView= inflater.inflate(R.layout.lovelist, null, true);
	        TextView txtTitle = rowView.findViewById(R.id.ltxt);
	        ImageView imageView = rowView.findViewById(R.id.limg);
	        
	        txtTitle.setTypeface(monotype);
	        txtTitle.setText(PunjabiPoets[position]);
	        imageView.setImageResource(punimageId[position]);
	        return rowView;
	    }
}
