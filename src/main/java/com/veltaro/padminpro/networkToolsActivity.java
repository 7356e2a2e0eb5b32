/*
 * Runs three network diagnostics picked from a spinner: an ARP lookup, a ping, and a TCP connect
 * test to a host and port. The ARP lookup pings an IPv4 address built from four octet fields and
 * then reads the kernel ARP table for its MAC. The command spinner's listener sets
 * currentCommandId and shows only the inputs that mode uses. Go copies the inputs into fields and
 * starts a fresh commandExecutionTask, which does the blocking work off the UI thread. The task
 * streams ping output through onProgressUpdate, and onPostExecute shows the MAC or the connection
 * state and re-enables the controls.
 */
package com.veltaro.padminpro;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

public class networkToolsActivity extends padminActivity
{
  TextView hostTitleTextView;
  EditText hostEditText;
  Spinner commandSpinner;
  TextView ipTitleTextView;
  LinearLayout ipLayout;
  EditText firstIPoctet;
  EditText secondIPoctet;
  EditText thirdIPoctet;
  EditText fourthIPoctet;
  TextView packetSizeTextView;
  Spinner packetSizeSpinner;
  TextView pingCountTextView;
  Spinner pingCountSpinner;
  TextView portTextView;
  EditText portEditText;
  Button goButton;
  ProgressBar toolsProgressBar;
  TextView resultTextView;
  
  /**
   * Positions here are the mode ids: 0 arp, 1 ping, 2 telnet; the spinner listener, doInBackground
   * and onPostExecute all branch on these indexes, so reordering the array changes which tool
   * runs.
   */
  String[] commandArray = {
	  "arp",
	  "ping",
	  "telnet" };
  
  /**
   * The packet size listener maps positions 0..3 to literal strings, so this array and that
   * listener must be changed together.
   */
  String[] packetSizeArray = {
	  "64",
	  "128",
	  "256",
	  "512" };
  
  String[] pingCountArray = {
	  "4",
	  "8",
	  "16" };
  
  String[] nsTypeArray = {
	  "mx",
	  "a",
	  "ns" };
  
  /**
   * Only the command spinner listener sets this; both doInBackground and onPostExecute read it to
   * pick their branch.
   */
  int currentCommandId;
  int currentCommandSelected;
  int currentPacketSizeSelected;
  String currentPacketSize;
  int currentPingCountSelected;
  String currentPingCount;
  /**
   * Updated on every edit of the port field by its text watcher, not on Go, so it always holds the
   * last parsed port.
   */
  int currentPort;
  
  String firstOctet;
  String secondOctet;
  String thirdOctet;
  String fourthOctet;
  /**
   * Dotted quad assembled on Go in arp mode and used twice: as the ping target and as the key for
   * the ARP-table lookup afterwards.
   */
  String ipAddress;
  String hostAddress;
  String currentMAC;
  
  commandExecutionTask commandExecution;
  
  String commandLine;
  /**
   * The process, reader, builder and message fields below are written by the background task.
   */
  Process p;
  Runtime r;
  BufferedReader in;
  String inputLine;
  StringBuilder s;
  String msg;
  
  InetAddress serverAddr;
  Socket netSocket;
  SocketAddress socketAddr;
  
  int currentNsTypeSelected;
  String currentNsType;
  
  /**
   * True only when the telnet-mode connect returned; read by onPostExecute to choose the result
   * text.
   */
  boolean currentState;
  
  
  /**
   * Scans the kernel ARP table line by line, splitting each on runs of spaces so column 0 is the
   * IP and column 3 the hardware address. Stops at the first row whose IP equals ip and returns
   * its MAC only if it has the colon-pair form; otherwise null. Null is also returned for a null
   * ip, no matching row, or any read error.
   */
  @SuppressWarnings("resource")
  public static String getMacFromArpCache(String ip)
  {
    if (ip == null)
    {
      return null;
    }
    BufferedReader br = null;
    String[] splitted;
    try
    {
      br = new BufferedReader(new FileReader("/proc/net/arp"));
      String line;
      while ((line = br.readLine()) != null)
      {
        splitted = line.split(" +");
        // Rows with fewer than four fields are passed over rather than indexed.
        if ((splitted != null) && (splitted.length >= 4))
        {
          String device = splitted[0];
          String mac = splitted[3];
          if (ip.equals(device))
          {
            // matches() needs the whole string to fit, so exactly 17 characters as six
            // two-character groups joined by colons; '.' accepts any character.
            if (mac.matches("..:..:..:..:..:.."))
            {
              return mac;
            }
            // The first row for ip decides the result; later rows are never checked.
            return null;
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // The finally block closes the reader on every path, including the early returns inside the
      // loop.
      try
      {
        if (br != null)
        {
          br.close();
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be inflated before any findViewById below, or they return null.
    setContentView(R.layout.network_tools);
    
    commandSpinner = (Spinner)findViewById(R.id.commandSpinner);
    hostTitleTextView = (TextView)findViewById(R.id.hostTextView);
    hostEditText = (EditText)findViewById(R.id.hostEditText);
    hostEditText.setText("localhost");
    ipTitleTextView = (TextView)findViewById(R.id.ipTextView);
    ipLayout = (LinearLayout)findViewById(R.id.ipLinearLayout);
    firstIPoctet = (EditText)findViewById(R.id.editTextIPFirstOctet);
    secondIPoctet = (EditText)findViewById(R.id.editTextIPSecondOctet);
    thirdIPoctet = (EditText)findViewById(R.id.editTextIPThirdOctet);
    fourthIPoctet = (EditText)findViewById(R.id.editTextIPFourthOctet);
    packetSizeTextView = (TextView)findViewById(R.id.packetSizeTextView);
    packetSizeSpinner = (Spinner)findViewById(R.id.packetSizeSpinner);
    pingCountTextView = (TextView)findViewById(R.id.pingCountTextView);
    pingCountSpinner = (Spinner)findViewById(R.id.pingCountSpinner);
    portTextView = (TextView)findViewById(R.id.portTextView);
    portEditText = (EditText)findViewById(R.id.portEditText);
    goButton = (Button)findViewById(R.id.goButton);
    toolsProgressBar = (ProgressBar)findViewById(R.id.toolsProgressBar);
    resultTextView = (TextView)findViewById(R.id.resultTextView);
    
    // Hidden until a task is running; onPreExecute shows it and onPostExecute hides it again.
    toolsProgressBar.setVisibility(View.GONE);
    
    ArrayAdapter<String> commandArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, commandArray);
    commandArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    commandSpinner.setAdapter(commandArrayAdapter);
    commandSpinner.setSelection(1);
    
    commandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
        // Each branch shows only the inputs its mode uses and clears the result view, so output
        // from the previous mode is not left on screen.
        currentCommandSelected = commandSpinner.getSelectedItemPosition();
        
        if (currentCommandSelected == 0)
        {
          currentCommandId = 0;
          hostTitleTextView.setVisibility(View.GONE);
          hostEditText.setVisibility(View.GONE);
          ipTitleTextView.setVisibility(View.VISIBLE);
          ipLayout.setVisibility(View.VISIBLE);
          packetSizeTextView.setVisibility(View.GONE);
          packetSizeSpinner.setVisibility(View.GONE);
          pingCountTextView.setVisibility(View.GONE);
          pingCountSpinner.setVisibility(View.GONE);
          portTextView.setVisibility(View.GONE);
          portEditText.setVisibility(View.GONE);
          resultTextView.setText(null);
        }
        else
        {
          if (currentCommandSelected == 1)
          {
            currentCommandId = 1;
            hostTitleTextView.setVisibility(View.VISIBLE);
            hostEditText.setVisibility(View.VISIBLE);
            ipTitleTextView.setVisibility(View.GONE);
            ipLayout.setVisibility(View.GONE);
            packetSizeTextView.setVisibility(View.VISIBLE);
            packetSizeSpinner.setVisibility(View.VISIBLE);
            pingCountTextView.setVisibility(View.VISIBLE);
            pingCountSpinner.setVisibility(View.VISIBLE);
            portTextView.setVisibility(View.GONE);
            portEditText.setVisibility(View.GONE);
            resultTextView.setText(null);
          }
          else
          {
            if (currentCommandSelected == 2)
            {
              currentCommandId = 2;
              hostTitleTextView.setVisibility(View.VISIBLE);
              hostEditText.setVisibility(View.VISIBLE);
              ipTitleTextView.setVisibility(View.GONE);
              ipLayout.setVisibility(View.GONE);
              packetSizeTextView.setVisibility(View.GONE);
              packetSizeSpinner.setVisibility(View.GONE);
              pingCountTextView.setVisibility(View.GONE);
              pingCountSpinner.setVisibility(View.GONE);
              portTextView.setVisibility(View.VISIBLE);
              portEditText.setVisibility(View.VISIBLE);
              resultTextView.setText(null);
            }
          }
        }
      }
      
      public void onNothingSelected(AdapterView<?> parent) {}
    });
    
    ArrayAdapter<String> packetSizeArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, packetSizeArray);
    packetSizeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    packetSizeSpinner.setAdapter(packetSizeArrayAdapter);
    packetSizeSpinner.setSelection(0);
    // Seeded to match selection 0 so a ping run before any size callback still has a valid size.
    currentPacketSize = "64";
    packetSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
        currentPacketSizeSelected = packetSizeSpinner.getSelectedItemPosition();
        
        if (currentPacketSizeSelected == 0)
        {
          currentPacketSize = "64";
        }
        else if (currentPacketSizeSelected == 1)
        {
          currentPacketSize = "128";
        }
        else if (currentPacketSizeSelected == 2)
        {
          currentPacketSize = "256";
        }
        else if (currentPacketSizeSelected == 3)
        {
          currentPacketSize = "512";
        }
      }
      
      public void onNothingSelected(AdapterView<?> parent) {}
    });
    
    ArrayAdapter<String> pingCountArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, pingCountArray);
    pingCountArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    pingCountSpinner.setAdapter(pingCountArrayAdapter);
    pingCountSpinner.setSelection(0);
    // Same seeding as the packet size: position 0 is "4".
    currentPingCount = "4";
    pingCountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
        currentPingCountSelected = pingCountSpinner.getSelectedItemPosition();
        
        if (currentPingCountSelected == 0)
        {
          currentPingCount = "4";
        }
        else if (currentPingCountSelected == 1)
        {
          currentPingCount = "8";
        }
        else if (currentPingCountSelected == 2)
        {
          currentPingCount = "16";
        }
      }
      
      public void onNothingSelected(AdapterView<?> parent) {}
    });
    
    // Each octet watcher keeps its field in 0..255: a value above 255 is replaced by "255", an
    // emptied field by "0". The replacement text is itself in range, so the nested watcher call it
    // triggers changes nothing. Typing 300, for instance, leaves 255.
    firstIPoctet.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s)
      {
        if (Integer.parseInt(firstIPoctet.getText().toString()) > 255)
        {
          firstIPoctet.setText("255");
        }
        else if (firstIPoctet.length() == 0)
        {
          firstIPoctet.setText("0");
        }
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      // Refills an emptied field with "0" as soon as it empties, so the parse in afterTextChanged
      // reads a number.
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if (firstIPoctet.length() == 0)
        {
          firstIPoctet.setText("0");
        }
      }
    });
    
    secondIPoctet.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s)
      {
        if (Integer.parseInt(secondIPoctet.getText().toString()) > 255)
        {
          secondIPoctet.setText("255");
        }
        else if (secondIPoctet.length() == 0)
        {
          secondIPoctet.setText("0");
        }
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if (secondIPoctet.length() == 0)
        {
          secondIPoctet.setText("0");
        }
      }
    });
    
    thirdIPoctet.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s)
      {
        if (Integer.parseInt(thirdIPoctet.getText().toString()) > 255)
        {
          thirdIPoctet.setText("255");
        }
        else if (thirdIPoctet.length() == 0)
        {
          thirdIPoctet.setText("0");
        }
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if (thirdIPoctet.length() == 0)
        {
          thirdIPoctet.setText("0");
        }
      }
    });
    
    fourthIPoctet.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s)
      {
        if (Integer.parseInt(fourthIPoctet.getText().toString()) > 255)
        {
          fourthIPoctet.setText("255");
        }
        else if (fourthIPoctet.length() == 0)
        {
          fourthIPoctet.setText("0");
        }
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if (fourthIPoctet.length() == 0)
        {
          fourthIPoctet.setText("0");
        }
      }
    });
    
    // Selecting all on tap lets a new port replace the old digits instead of being appended to
    // them.
    portEditText.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v)
      {
        portEditText.selectAll();
      }
    });
    
    // Keeps the port field in 0..65535 with the same pattern as the octet watchers.
    portEditText.addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if (portEditText.length() == 0)
        {
          portEditText.setText("0");
        }
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void afterTextChanged(Editable s)
      {
        // Parsed before clamping; when 70000 is typed the text becomes "65535", and the nested
        // watcher call then sets currentPort to 65535.
        currentPort = Integer.parseInt(portEditText.getText().toString());
        if (currentPort > 65535)
        {
          portEditText.setText("65535");
        }
        else if (portEditText.length() == 0)
        {
          portEditText.setText("0");
        }
      }
    });
    
    // Every mode creates a new task, because an AsyncTask instance can be executed only once; the
    // inputs are copied into fields first because the task reads them from the outer activity.
    goButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v)
      {
        if (currentCommandId == 0)
        {
          firstOctet = firstIPoctet.getText().toString();
          secondOctet = secondIPoctet.getText().toString();
          thirdOctet = thirdIPoctet.getText().toString();
          fourthOctet = fourthIPoctet.getText().toString();
          // Joins the four fields as a.b.c.d.
          ipAddress = (firstOctet + "." + secondOctet + "." + thirdOctet + "." + fourthOctet);
          commandExecution = new commandExecutionTask();
          commandExecution.execute();
        }
        else if (currentCommandId == 1)
        {
          hostAddress = hostEditText.getText().toString();
          commandExecution = new commandExecutionTask();
          commandExecution.execute();
        }
        else if (currentCommandId == 2)
        {
          hostAddress = hostEditText.getText().toString();
          commandExecution = new commandExecutionTask();
          commandExecution.execute();
        }
      }
    });
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
  
  /**
   * Runs the selected tool on a background thread and reports back on the UI thread, sharing its
   * inputs and outputs through the activity's fields.
   */
  class commandExecutionTask
    extends AsyncTask<Void, String, Void>
  {
    protected void onPreExecute()
    {
      super.onPreExecute();
      
      // Disabling Go keeps a second task from starting while this one is still writing the shared
      // fields (commandLine, p, in, s, msg), and disabling the spinner keeps the mode fixed.
      goButton.setEnabled(false);
      commandSpinner.setEnabled(false);
      // Clears the previous result so only this run's output appears.
      resultTextView.setText(null);
      toolsProgressBar.setVisibility(View.VISIBLE);
    }
    
    protected Void doInBackground(Void... params)
    {
      // Cleared so text left from an earlier run is not carried into this one.
      msg = "";
      // Arp mode pings the target twice with an 8-byte payload so the kernel resolves it into the
      // ARP table. The output is collected but never published; the result shown comes from the
      // table lookup in onPostExecute.
      if (currentCommandId == 0)
      {
        currentMAC = null;
        commandLine = ("ping -c 2 -s 8 " + ipAddress);
        try
        {
          r = Runtime.getRuntime();
          p = r.exec(commandLine);
          in = new BufferedReader(new InputStreamReader(p.getInputStream()));
          inputLine = null;
          s = new StringBuilder();
          // Reads until the ping process closes its output.
          while ((inputLine = in.readLine()) != null)
          {
            s.append(inputLine + "\n");
            msg = s.toString();
          }
          in.close();
        }
        catch (IOException e) {}
      }
      else if (currentCommandId == 1)
      {
        // With the defaults this is "ping -c 4 -s 64 " followed by the host.
        commandLine = ("ping -c " + currentPingCount + " -s " + currentPacketSize + " " + hostAddress);
        try
        {
          r = Runtime.getRuntime();
          p = r.exec(commandLine);
          in = new BufferedReader(new InputStreamReader(p.getInputStream()));
          inputLine = null;
          s = new StringBuilder();
          while ((inputLine = in.readLine()) != null)
          {
            s.append(inputLine + "\n");
            msg = s.toString();
            // The whole text so far is published each time, so the view always shows all of the
            // output rather than only the newest line.
            publishProgress(msg);
          }
          in.close();
        }
        catch (IOException e) {
          // An exec or read failure is shown in place of output.
          publishProgress(e.getMessage());
        }
      }
      else if (currentCommandId == 2)
      {
        // Telnet mode only tests reachability: a TCP connect with a 5000 ms timeout, plus at most
        // one line read if the server has already sent data.
        commandLine = "telnet";
        currentState = false;
        netSocket = new Socket();
        try
        {
          // An unresolvable host lands in the outer catch with currentState still false.
          serverAddr = InetAddress.getByName(hostAddress);
          socketAddr = new InetSocketAddress(serverAddr, currentPort);
          try
          {
            netSocket.connect(socketAddr, 5000);
            // True once connect has returned without throwing.
            currentState = netSocket.isConnected();
            in = new BufferedReader(new InputStreamReader(netSocket.getInputStream()));
            // ready() is true only for data already buffered, so a server that sends nothing does
            // not block this thread.
            if (in.ready())
            {
              String line = in.readLine();
              // Views may only be touched on the UI thread
              publishProgress(line);
            }
            in.close();
            netSocket.close();
          }
          catch (IOException e)
          {
            e.printStackTrace();
            // A failed connect or read still releases the socket.
            try { netSocket.close(); } catch (IOException c) {}
          }
        }
        catch (UnknownHostException e)
        {
          e.printStackTrace();
        }
      }
      return null;
    }
    
    /**
     * Runs on the UI thread; each update replaces the whole view text with the newest message.
     */
    protected void onProgressUpdate(String... message)
    {
      super.onProgressUpdate(message);
      resultTextView.setText(message[0]);
    }
    
    protected void onPostExecute(Void result)
    {
      super.onPostExecute(result);
      
      // Reads the ARP table only after the ping has finished. A missing MAC and an all-zero MAC
      // both show the same no-MAC message.
      if (currentCommandId == 0)
      {
        currentMAC = networkToolsActivity.getMacFromArpCache(ipAddress);
        if (currentMAC == null)
        {
          resultTextView.setText(R.string.networkToolsActivityNoCurrentMAC);
        }
        else if (currentMAC.equals("00:00:00:00:00:00"))
        {
          resultTextView.setText(R.string.networkToolsActivityNoCurrentMAC);
        }
        else
        {
          resultTextView.setText(currentMAC);
        }
      }
      else if (currentCommandId == 1) {}
      
      // The connection state overwrites any server line published during the run.
      if (currentCommandId == 2) {
        if (currentState) {
          resultTextView.setText(R.string.networkToolsActivityTelnetTrueState);
        }
        else {
          resultTextView.setText(R.string.networkToolsActivityTelnetFalseState);
        }
      }
      // Restores the controls in every mode, undoing onPreExecute.
      toolsProgressBar.setVisibility(View.GONE);
      goButton.setEnabled(true);
      commandSpinner.setEnabled(true);
    }
  }
}
