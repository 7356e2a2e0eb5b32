/*
 * Looks up PCI vendor and device names on a public device-ID site from a vendor ID and a device
 * ID. Text watchers on the two fields validate input: the device field and the search button are
 * enabled only when the input fits their rules. A search click builds the query URL into link and
 * starts ParserTask. The task first checks that the host accepts a TCP connection, then fetches
 * and parses the result page with Jsoup and shows vendor and device or a status message. The
 * fields link, venValue, devValue and currentState are shared between the UI thread and the task.
 */
package com.veltaro.padminpro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class devidActivity extends padminActivity {
	EditText vidEditText;
	EditText pidEditText;
	TextView vidErrorTV;
	TextView pidErrorTV;
	TextView vendorTV;
	TextView deviceTV;
	Button searchButton;
	ProgressBar pb;
	TextView vendorTitle;
	TextView deviceTitle;
	TextView visitSiteTitle;
	Button siteButton;
	/**
	 * This is rebuilt on each search and kept afterwards, so the site button opens the page for
	 * the most recent search.
	 */
	String link;
	String venValue;
	String devValue;
	String pidLink;
	String vidLink;
	ParserTask pTask;
	Socket netSocket;
	/**
	 * This is true only if the reachability probe in doInBackground connected. onPreExecute resets
	 * it, and onPostExecute uses it to choose what to show.
	 */
	boolean currentState;
	SocketAddress socketAddr;

	
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.devid);
    
    vidEditText = (EditText) findViewById(R.id.vidEditText);
    vidErrorTV = (TextView) findViewById(R.id.vidErrorTextView);
    vidErrorTV.setText(R.string.typeVEN_Text);
    pidEditText = (EditText) findViewById(R.id.pidEditText);
    // The device field stays disabled until the vendor watcher accepts a vendor value.
    pidEditText.setEnabled(false);
    pidErrorTV = (TextView) findViewById(R.id.pidErrorTextView);
    pidErrorTV.setText(R.string.typeDEV_Text);
    vendorTV = (TextView) findViewById(R.id.vendorTextView);
    deviceTV = (TextView) findViewById(R.id.deviceTextView);
    searchButton = (Button) findViewById(R.id.searchButton);
    searchButton.setEnabled(false);
    pb = (ProgressBar) findViewById(R.id.progressBar);
    pb.setVisibility(View.GONE);
    vendorTitle = (TextView) findViewById(R.id.vendorTitleTextView);
    vendorTitle.setVisibility(View.GONE);
    deviceTitle = (TextView) findViewById(R.id.deviceTitleTextView);
    deviceTitle.setVisibility(View.GONE);
    visitSiteTitle = (TextView) findViewById(R.id.visitSiteTitleTextView);
    visitSiteTitle.setVisibility(View.GONE);
    siteButton = (Button) findViewById(R.id.siteButton);
    siteButton.setEnabled(false);
    siteButton.setVisibility(View.GONE);
      
    vidEditText.addTextChangedListener(new TextWatcher(){
    
  	  @Override
  	  public void onTextChanged (CharSequence s, int start, int before, int count) {
				
  		}
  	  
  	  @Override
	    public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		  // Every edit disables search first, and afterTextChanged turns it back on only when the
		  // new text passes its checks.
		  searchButton.setEnabled(false);
			
		}

			@Override
			public void afterTextChanged(Editable s) {
				
					// The checks run in order, and the first match wins. Length 1 to 3 shows the
					// invalid message, so "80 " reports "invalid" rather than "spaces". Text with
					// a space shows the spaces message. Empty text brings back the hint. Vendor
					// and device both exactly 4 characters enable both controls. Otherwise, for
					// example vendor "8086" with an empty device, the device field is enabled and
					// search stays off.
					if((vidEditText.getText().toString().length() < 4) 
							& (vidEditText.getText().toString().length() > 0)) {
						vidErrorTV.setTextColor(getResources().getColor(R.color.errorTextColor));
						vidErrorTV.setText(R.string.invalidVEN_Text);
						pidEditText.setEnabled(false);
					   searchButton.setEnabled(false);
				
				} else if(vidEditText.getText().toString().contains(" ")) {
						vidErrorTV.setTextColor(getResources().getColor(R.color.errorTextColor));
						vidErrorTV.setText(R.string.spacesNotAllowed_Text);
						pidEditText.setEnabled(false);
						searchButton.setEnabled(false);
				
				} else if(vidEditText.getText().toString().length() == 0){
						vidErrorTV.setTextColor(getResources().getColor(R.color.simpleTextColor));
						vidErrorTV.setText(R.string.typeVEN_Text);
						pidEditText.setEnabled(false);
						searchButton.setEnabled(false);
				
				} else if((vidEditText.getText().toString().length() == 4) 
						& (pidEditText.getText().toString().length() == 4)) {
						vidErrorTV.setText("");
						pidEditText.setEnabled(true);					
						searchButton.setEnabled(true);
				
				} else {
				    vidErrorTV.setText("");
				    pidEditText.setEnabled(true);
				    searchButton.setEnabled(false);
				    
				}
			}
		});
  
    pidEditText.addTextChangedListener(new TextWatcher(){
    
  	  @Override
  	  public void onTextChanged (CharSequence s, int start, int before, int count) {
				
  		}
  	  
  	  @Override
	      public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		  searchButton.setEnabled(false);
			
		}

			@Override
			public void afterTextChanged(Editable s) {
					// This watcher does not look at the vendor field. Any device text of 4 or more
					// characters without spaces enables search, but the field can only be edited
					// after the vendor watcher has enabled it.
					if((pidEditText.getText().toString().length() < 4) 
							& (pidEditText.getText().toString().length() > 0)) {
						pidErrorTV.setTextColor(getResources().getColor(R.color.errorTextColor));
						pidErrorTV.setText(R.string.invalidDEV_Text);

					   searchButton.setEnabled(false);
				
				} else if(pidEditText.getText().toString().contains(" ")) {
						pidErrorTV.setTextColor(getResources().getColor(R.color.errorTextColor));
						pidErrorTV.setText(R.string.spacesNotAllowed_Text);
						searchButton.setEnabled(false);
						
				} else if(pidEditText.getText().toString().length() == 0){
						pidErrorTV.setTextColor(getResources().getColor(R.color.simpleTextColor));
						pidErrorTV.setText(R.string.typeDEV_Text);
						searchButton.setEnabled(false);
		
					
				} else {
				    pidErrorTV.setText("");
				    searchButton.setEnabled(true);
				    
				}
			}
		});

    searchButton.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
        link = null;
        
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden so the results below the fields are not covered.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        
        // get value from VendorText field
        vidLink = vidEditText.getText().toString();
        // IDs are sent in upper case, so "abcd" is queried as "ABCD".
        vidLink = vidLink.toUpperCase();
        
        // get value from deviceText field
        pidLink = pidEditText.getText().toString();
        pidLink = pidLink.toUpperCase();
        
        //create link
        link = "http://devid.info/en/search?text=PCI%5CVEN_" + vidLink + "%26DEV_" + pidLink;
        // run new AsyncTask with the 'link'
        pTask = new ParserTask();
        // onPreExecute runs on the UI thread before doInBackground starts on a worker thread, and
        // onPostExecute runs on the UI thread afterwards.
        pTask.execute();
        
      } 
    });
    
    siteButton.setOnClickListener(new View.OnClickListener(){

        @Override
        public void onClick(View v) {
          // link holds the URL of the last search started; the button is only visible after a
          // successful one.
          Uri uri = Uri.parse(link);
          
          Intent it  = new Intent(Intent.ACTION_VIEW, uri);
          startActivity(it); 
        }
      });
  }
  
  /////////////////////////////////////////////////////////////////AsyncTask////////////////////////////////////////////////////////////
  class ParserTask extends AsyncTask<Void, Void, Void> {
    /**
     * Clearing devValue and venValue here lets onPostExecute tell whether this run found a device,
     * instead of showing results from an earlier search.
     */
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      searchButton.setEnabled(false);
      pb.setVisibility(View.VISIBLE);
      vendorTitle.setVisibility(View.GONE);
      vendorTV.setText("");
      deviceTitle.setVisibility(View.GONE);
      deviceTV.setText("");
      visitSiteTitle.setVisibility(View.GONE);
      siteButton.setVisibility(View.GONE);
      devValue = null;
      venValue = null;
      currentState = false;
    }

    @Override
    protected Void doInBackground(Void... params) {
      
      
      // This socket only tests whether port 80 is reachable and is closed at once. Jsoup opens its
      // own connection for the page.
      netSocket = new Socket();
      try{
        socketAddr =new InetSocketAddress("devid.info", 80);
        // The connect times out after 5000 ms. Any exception is printed and leaves currentState
        // false, which sends the task into the offline branch.
        netSocket.connect(socketAddr, 5000);
        currentState = netSocket.isConnected();
      
        netSocket.close();
      } catch(UnknownHostException uhe){
        uhe.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
     // When the probe fails, the no-connection text is posted to the UI thread here. onPostExecute
     // then only re-enables search and hides the progress bar.
     if(!currentState){
        // Views may only be touched on the UI thread.
        runOnUiThread(new Runnable() {
          public void run() {
        try{
          deviceTV.setTextColor(getResources().getColor(R.color.errorTextColor));
        deviceTV.setText(R.string.noConnection);
        }catch(RuntimeException r){
          r.printStackTrace();
        }
          }
        });
      } else {
        try{
        // get() downloads and parses the page and throws IOException on network or HTTP errors.
        // The catch blocks below leave devValue null in that case.
        Document doc = Jsoup.connect(link).get();
        // get value from VendoreClass
        Element ven = doc.select("div.item-box").select(".item-vendor").first();
        // get value from DeviceClass
          Element dev = doc.select("div.item-box").select("a[href^=http://devid.info/]").first();
  
          // devValue is set before venValue, so a page with a device link but no vendor element
          // still reaches the success branch, with the vendor text left null.
          devValue = dev.text();
          venValue = ven.text();
          // Example: "Vendor: Intel" becomes " Intel", with the leading space kept.
          venValue = venValue.replace("Vendor:", "");
      } catch (IOException e) {
          e.printStackTrace();
      } catch (RuntimeException r){
      r.printStackTrace();
      }
   }
    return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      // This branch means the host was reachable but nothing was parsed from the page.
      if((devValue == null) & (currentState)){
        searchButton.setEnabled(true);
        pb.setVisibility(View.GONE);
        deviceTV.setTextColor(getResources().getColor(R.color.simpleTextColor));
        deviceTV.setText(R.string.deviceNotFound);
        // The ID strings are cleared after every run in each branch, but link is kept for the site
        // button.
        pidLink = null;
        vidLink = null;
        
      } else if ( (devValue == null) & (!currentState)) {
      searchButton.setEnabled(true);
      pb.setVisibility(View.GONE);
      pidLink = null;
      vidLink = null;
      
    } else {
    super.onPostExecute(result);
      searchButton.setEnabled(true);
      pb.setVisibility(View.GONE);
      vendorTitle.setVisibility(View.VISIBLE);
      vendorTV.setText(venValue);
      deviceTitle.setVisibility(View.VISIBLE);  
      deviceTV.setText(devValue);
      visitSiteTitle.setVisibility(View.VISIBLE);
      siteButton.setVisibility(View.VISIBLE);
      siteButton.setEnabled(true);
      pidLink = null;
      vidLink = null;
      }
    }
  }
  @Override
    public void onDestroy(){
  super.onDestroy();
  }
}
