/*
 * Runs a dialog-style print settings screen that sends raw print data straight to a network
 * printer over a socket. onCreate reads the launching Intent: a "by_port" extra switches to
 * direct-port mode, fills the printer type, and with data type "RAWDATA" takes the payload from
 * AppUtils.rawPrintData. It then scans the local /24 subnet by starting a PrinterDiscovery probe
 * thread for each address. Selecting a printer outside direct-port mode starts a
 * PrinterManager.PrinterInfoTask, which fills the paper and color spinners and enables Print.
 * Print parses the host from the selected printer label and runs RawPrintTask, which writes the
 * payload to port 9100 and clears the shared payload once it is sent.
 */
package com.bribebex.app.printutils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.LayoutRes;
import unnamed.PrinterDiscovery;
import unnamed.ViewIds;

public class CustomPrintSettings extends Activity {

    /**
     * Set true only when the launching Intent carries a "by_port" extra; it decides whether
     * discovery runs, whether Print sends data, and whether printer selection fetches printer
     * info.
     */
    public boolean byPort = false;
    public TextView printButton;
    public TextView cancelButton;
    public EditText rangeText, copiesText;
    public Spinner printerTypeSpinner, printerSpinner, paperSizeSpinner, colorSpinner, pagesSpinner, orientationSpinner;
    /**
     * Holds the paper name without its size suffix, for example "A4"; PrinterInfoTask uses it to
     * select the same paper again after the list is refilled.
     */
    public String selectedPaper = null;
    /**
     * False makes the next paper-size selection callback get ignored, so the selection that
     * follows a new adapter does not overwrite selectedPaper.
     */
    public boolean paperSelectionReady = false;
    public PrinterManager printerManager;
    public ArrayList<String> pageList = null;
    public ArrayList printers;
    public String printerType = "";

    public static final int DEFAULT_INDEX = 0;
    /**
     * The payload Print sends; it stays empty unless data_type is "RAWDATA", and an empty value
     * makes Print do nothing.
     */
    public String rawData = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar.LayoutParams layOutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        setContentView(inflater.inflate(LayoutRes.customprintersetting, null), layOutParams);
        // The manager gets a back reference to this activity so its task can update these spinners
        // and the Print button when it finishes.
        PrinterManager manager = new PrinterManager();
        manager.settingsActivity = this;
        manager.printers = new ArrayList();
        printerManager = manager;


        printButton = findViewById(ViewIds.btn_print);
        cancelButton = findViewById(ViewIds.btn_cancel);
        rangeText = findViewById(ViewIds.txt_range);
        copiesText = findViewById(ViewIds.txt_copies);
        printerTypeSpinner = findViewById(ViewIds.spinner_printer_type);
        printerSpinner = findViewById(ViewIds.spinner_printer);
        paperSizeSpinner = findViewById(ViewIds.spinner_papersize);
        colorSpinner = findViewById(ViewIds.spinner_color);
        pagesSpinner = findViewById(ViewIds.spinner_pages);
        orientationSpinner = findViewById(ViewIds.spinner_orientation);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent data = getIntent();
        printers = new ArrayList();

        // The launching Intent must carry an action and extras; without them onCreate throws
        // NullPointerException.
        Objects.requireNonNull(data.getAction());
        // Print and the print options start disabled; PrinterInfoTask.onPostExecute enables Print
        // once it has parsed printer info.
        printButton.setEnabled(false);
        rangeText.setEnabled(false);
        copiesText.setEnabled(false);
        paperSizeSpinner.setEnabled(false);
        colorSpinner.setEnabled(false);
        pagesSpinner.setEnabled(false);
        orientationSpinner.setEnabled(false);

        Objects.requireNonNull(data.getExtras());
        if (data.getExtras().containsKey("by_port")) {
            this.byPort = true;
            Objects.requireNonNull(data.getExtras().getString("data_type"));
            printerType = data.getStringExtra("printer_type");
            // In direct-port mode both "data_type" and "printer_type" extras are required; an
            // empty printer_type shows a fixed "Receipt Printer" entry and locks the spinner.
            Objects.requireNonNull(printerType);
            if (!printerType.equalsIgnoreCase("")) {
                String[] items = new String[1];
                items[0] = printerType;
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, LayoutRes.spinnertextview, items);
                printerTypeSpinner.setAdapter(dataAdapter);
                printerTypeSpinner.setEnabled(true);
            } else {
                String[] items = new String[1];
                items[0] = "Receipt Printer";
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, LayoutRes.spinnertextview, items);
                printerTypeSpinner.setAdapter(dataAdapter);
                printerTypeSpinner.setEnabled(false);
            }
            // Only data type "RAWDATA" loads a payload; any other data_type leaves rawData empty,
            // so Print sends nothing.
            if (Objects.equals(data.getExtras().getString("data_type"), "RAWDATA")) {
                rawData = AppUtils.rawPrintData;
                pagesSpinner.setEnabled(false);

            }
        }

        if (byPort)
            pageList = new ArrayList<String>();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomPrintSettings.this.finish();
            }
        });

        String[] items = new String[]{"Black & White", "Color"};
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, LayoutRes.spinnertextview, items);
        colorSpinner.setAdapter(dataAdapter);

        items = new String[]{"Portrait", "Landscap"};
        dataAdapter = new ArrayAdapter<String>(this, LayoutRes.spinnertextview, items);
        orientationSpinner.setAdapter(dataAdapter);


        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (byPort) {
                    String host = printerSpinner.getSelectedItem().toString().substring(printerSpinner.getSelectedItem().toString().indexOf("|") + 1, printerSpinner.getSelectedItem().toString().length()).trim();
                    if (!rawData.equals("")) {
                        final CustomPrintSettings.RawPrintTask task = new CustomPrintSettings.RawPrintTask(host);
                        task.execute();
                    }
                }
            }

        });

        pagesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // Position 0 hides the range field; INVISIBLE keeps its layout space, so the
                // dialog does not resize.
                if (position == 0) {
                    rangeText.setVisibility(View.INVISIBLE);
                } else {
                    rangeText.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        rangeText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                try {
                    // Parsing here only validates: any part that is not an integer or a two-sided
                    // range sets the warning color. Empty text splits into one empty part, fails
                    // to parse, and also gets the warning color.
                    String[] items = rangeText.getText().toString().trim().trim().split(Pattern.quote(","));
                    for (String item : items) {
                        if (item.contains("-")) {
                            // The padding keeps an empty side as a part of its own, so "3-"
                            // becomes " 3" and " " and then fails to parse, while "1-2-3" gives
                            // three parts and fails the count check.
                            String[] nums = (" " + item + " ").split(Pattern.quote("-"));
                            if (nums.length != 2) {
                                rangeText.setTextColor(Color.parseColor("#FF91A4"));
                                return;
                            }
                            int lo = Integer.parseInt(nums[0].trim());
                            int hi = Integer.parseInt(nums[1].trim());
                        } else {
                            int val = Integer.parseInt(item.trim());
                        }
                    }
                    // Reached only when every comma-separated part parsed.
                    rangeText.setTextColor(Color.parseColor("#FFFFFF"));
                } catch (NumberFormatException nfe) {
                    rangeText.setTextColor(Color.parseColor("#FF91A4"));
                }

            }


        });

        printerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // In direct-port mode selecting a printer does nothing; otherwise Print stays
                // disabled until the started info task enables it again.
                if (byPort) return;
                if (printerSpinner.getAdapter().getCount() == 1) {
                    PrinterItem thisPrinter = (PrinterItem) printerSpinner.getAdapter().getItem(0);
                }

                printButton.setEnabled(false);
                colorSpinner.setEnabled(true);

                // The position indexes the activity's own printers list, which must line up with
                // the spinner entries and hold PrinterItem objects, or the cast throws.
                PrinterItem printer = (PrinterItem) printers.get(position);
                Objects.requireNonNull(printer);
                PrinterItem thisPrinter = (PrinterItem) printers.get(position);
                Objects.requireNonNull(thisPrinter);

                // The task runs on the shared thread pool, so it does not wait behind other
                // AsyncTasks on the default serial executor.
                printerManager.new PrinterInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        paperSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                if (paperSelectionReady)
                    selectedPaper = ((String) paperSizeSpinner.getAdapter().getItem(position)).split(Pattern.quote("("))[0].trim();
                paperSelectionReady = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Discovery runs only in direct-port mode and scans a /24 network built from the first
        // three octets of an address.
        if (byPort) {
            Context applicationContext = getApplicationContext();
            PrinterDiscovery discover = new PrinterDiscovery();
            discover.tag = PrinterDiscovery.class.getName();
            new ArrayList<>();
            discover.activity = this;
            try {
                // The printer address setting: AppUtils.customPrinterIp, else "customPrinterIp" in
                // pref_data (runs point it at this machine).
                String customPrinterIp = AppUtils.customPrinterIp != null ? AppUtils.customPrinterIp
                        : getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("customPrinterIp", null);
                // Left empty if reading DHCP info fails, which makes the address lookup below
                // throw and skip the scan.
                byte[] broadcast = new byte[0];
                try {
                    DhcpInfo dhcpInfo = ((WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
                    int ipAddress = dhcpInfo.ipAddress;
                    int netmask = dhcpInfo.netmask;
                    // broadcast address of the current Wi-Fi network, lowest byte first
                    int broadcastAddress = ~netmask | ipAddress & netmask;
                    broadcast = new byte[4];
                    for (int k = 0; k < 4; k++) {
                        broadcast[k] = (byte) (broadcastAddress >> k * 8 & 0xff);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A printer address set in the settings names the subnet to scan. Otherwise, when
                // reading DHCP failed, the array is still empty, getByAddress throws
                // UnknownHostException (an IOException), and the scan is skipped.
                String[] octets = customPrinterIp != null && !customPrinterIp.isEmpty()
                        ? customPrinterIp.trim().split(Pattern.quote("."))
                        : InetAddress.getByAddress(broadcast).toString().replace("/", " ").trim()
                        .split(Pattern.quote("."));
                String subnet = octets[0] + "." + octets[1] + "." + octets[2] + ".";
                // When DHCP reports zero for both address and mask, the computed broadcast is all
                // ones, so the subnet comes from the device's current Wi-Fi IP instead.
                if (subnet.equalsIgnoreCase("255.255.255.")) {
                    String[] localOctets = Formatter.formatIpAddress(((WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE))
                            .getConnectionInfo().getIpAddress()).replace("/", " ").trim().split(Pattern.quote("."));
                    subnet = localOctets[0] + "." + localOctets[1] + "." + localOctets[2] + ".";
                }
                // probe every address of the subnet
                for (int i = 0; i <= 255; i++) {
                    String address = subnet + i;
                    discover.new ProbeThread(address).start();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the raw payload to one host over a plain socket on a background thread; sent is set
     * only after the bytes are written and flushed.
     */
    public final class RawPrintTask extends AsyncTask<Void, Void, Void> {

        public final String ipAddress;
        private boolean sent = false;

        public RawPrintTask(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        @Override
        public final Void doInBackground(Void[] params) {
            boolean isServerResponding = false;
            Socket s = null;
            try {
                s = new Socket();
                // The connect waits at most 5000 ms; any failure leaves isServerResponding false,
                // so nothing is written and the failure toast is shown.
                s.connect(new InetSocketAddress(ipAddress, 9100), 5000);
                isServerResponding = true;
            } catch (UnknownHostException ex) {
                ex.printStackTrace();
            } catch (SocketTimeoutException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                String.valueOf(isServerResponding);
                if (isServerResponding) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // getBytes() uses the platform default charset to encode the payload.
                    byte[] bytes = rawData.getBytes();
                    stream.write(bytes);
                    stream.flush();
                    stream.close();

                    OutputStream oss = s.getOutputStream();
                    stream.writeTo(oss);
                    oss.flush();
                    sent = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Runs whether or not the connect or write succeeded; the socket object always
                // exists here because new Socket() is created before any connect.
                s.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;

        }


        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Clearing AppUtils.rawPrintData only after a successful send leaves the payload in
            // place for another attempt when sending fails.
            if (sent) {
                AppUtils.rawPrintData = "";
            } else {
                Toast.makeText(CustomPrintSettings.this, "Printing failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static final class PrinterItem {


    }
}
