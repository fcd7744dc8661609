package com.elmera.go_theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class GOThemeActivity extends Activity {
	private void rateDialog(){
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(GOThemeActivity.this);	   
    	builder.setTitle("Rate me in market");
    	builder.setMessage("Hello users, If you like Windows 7 theme, please give us 5 stars. Your sustained support is the source of our improvement.");
    	builder.setCancelable(true);
    	
    	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){

			@Override
    		public void onClick(DialogInterface dialog, int which) {
    			 Uri uri = Uri.parse("market://details?id=com.elmera.go_theme");
    		        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    		        try {
    		        	startActivity(goToMarket);
    		        } catch (ActivityNotFoundException e) {
    		        	// No app opens market links here; Ok still ends the prompt.
    		        }
    		    
    		       // The flag is saved once the market link has been tried, so Ok ends the prompt
    		       // for good, while Cancel leaves it unset.
    		       Rating rt = new Rating();
    		    	rt.setRated(GOThemeActivity.this, true);
    			
    		}
    		
    	});
    	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){

    		@Override
    		public void onClick(DialogInterface dialog, int which) {
    			dialog.dismiss();				
    		}
    		
    	});
    	
    	builder.show();
    	
    }
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // setContentView must run first; before it, findViewById cannot find adView.
        AdView ad = this.findViewById(R.id.adView);
    	ad.loadAd(new AdRequest());
    	Rating rt=new Rating();
    	// Until the flag is true, the prompt shows on every creation, including after a rotation.
    	if(!rt.isRated(this)){
    		this.rateDialog();
    	}
    }
}
