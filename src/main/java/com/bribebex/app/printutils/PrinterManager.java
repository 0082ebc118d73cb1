/*
 * Ties the print settings activity to its known printer connections and fetches printer
 * capabilities over them. findSocket turns a "name | host" label into the stored socket of a
 * matching PrinterEntry. PrinterInfoTask sends a GetPrinterInfo PrinterCommand on that socket in
 * the background, reads a reply sized by the length its first read carries, and keeps the reply
 * content as JSON text. On the UI thread it turns that JSON into paper-size labels and a color
 * choice on the activity and enables Print. settingsActivity and printers must both be set before
 * use, which CustomPrintSettings.onCreate does.
 */
package com.bribebex.app.printutils;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommandType;
import unnamed.LayoutRes;
import unnamed.PrinterCommand;

public final class PrinterManager {

    public CustomPrintSettings settingsActivity;


    /**
     * Every element must be a PrinterEntry with a non-null host, or findSocket throws while
     * comparing.
     */
    public ArrayList printers;

    /**
     * Compares the trimmed text after the first "|" with each entry's trimmed host and returns the
     * first match's socket, or null when none matches; with no "|" the whole label is compared.
     */
    public final Socket findSocket(String printerName) {

        int index = printerName.trim().indexOf("|");

        int i = 0;
        int position = -1;
        printers.size();
        for (; i < printers.size(); i++) {
            if (((PrinterEntry) printers.get(i)).host.trim().equals(printerName.substring(index + 1, printerName.length()).trim())) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            return null;
        } else
            return ((PrinterEntry) printers.get(position)).socket;

    }

    public final class PrinterInfoTask extends AsyncTask<Void, Void, Void> {
        /**
         * With this fixed label the command content is the text before "|", "null", and findSocket
         * looks for an entry whose host is "null".
         */
        public final String selectedPrinter = "null | null";
        public String jsonResult;

        @Override
        public final Void doInBackground(Void[] params) {
            try {
                final PrinterCommand command = new PrinterCommand();
                command.type = CommandType.GetPrinterInfo;
                command.parameters = "";
                command.content = selectedPrinter.trim().substring(0, selectedPrinter.trim().indexOf("|")).trim();

                Socket socket = findSocket(selectedPrinter);
                String.valueOf(socket);
                selectedPrinter.trim().substring(0, selectedPrinter.trim().indexOf("|"));
                // With no matching socket nothing is sent and jsonResult stays null, so
                // onPostExecute changes nothing.
                if (socket != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] result = command.toBytes();

                    stream.write(result);
                    stream.flush();
                    stream.close();

                    OutputStream oss = socket.getOutputStream();
                    stream.writeTo(oss);
                    oss.flush();

                    InputStream is = socket.getInputStream();

                    // Reads in chunks of up to 10240 bytes until the stream ends or the bytes read
                    // reach the length from the first read; for example, a length of 25000 stops
                    // after 10240, 10240 and 4520 bytes.
                    byte[] buffer = new byte[10240];
                    ByteArrayOutputStream readBuffer = new ByteArrayOutputStream();

                    long actualSize = 0;
                    long packetSize = 0;
                    boolean isFirstPacket = true;

                    while (true) {

                        int bytesRead = is.read(buffer);

                        if (bytesRead > 0) {
                            if (isFirstPacket) {
                                isFirstPacket = false;
                                // The length comes from the first read only, as decoded by
                                // PrinterCommand.readLength(16, buffer), so that read must contain
                                // the bytes it decodes.
                                packetSize = PrinterCommand.readLength(16, buffer);
                            }
                            actualSize += bytesRead;
                            readBuffer.write(buffer, 0, bytesRead);
                        } else {
                            break;
                        }

                        if (actualSize >= packetSize) {
                            break;
                        }
                    }

                    buffer = readBuffer.toByteArray();
                    PrinterCommand cmd1 = new PrinterCommand(buffer);

                    // jsonResult is set only on this path; any exception above leaves it null.
                    jsonResult = cmd1.content.toString().trim();
                    return null;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // Runs on the UI thread, so it can update the activity's views directly; without an
            // activity or a result it does nothing.
            if (settingsActivity == null) return;

            if (jsonResult == null)
                return;

            ArrayList<String> items = new ArrayList<String>();
            try {

                JSONObject firstObject = new JSONObject(jsonResult);

                int cc = 0;
                for (; cc < firstObject.getJSONArray("PaperSizes").length(); cc++) {
                    String name = firstObject.getJSONArray("PaperSizes").getJSONObject(cc).getString("PaperName");
                    // Width and height are multiplied by 10 and shown divided by 1000, so "827"
                    // becomes 8.27; entries where either value is zero or less are skipped.
                    final int width = Integer.parseInt(firstObject.getJSONArray("PaperSizes").getJSONObject(cc).getString("Width")) * 10;
                    final int height = Integer.parseInt(firstObject.getJSONArray("PaperSizes").getJSONObject(cc).getString("Height")) * 10;
                    if (width > 0 && height > 0) {
                        items.add(name + " (" + width / 1000.0F + "  x  " + height / 1000.0F + ")");
                    }
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(settingsActivity, LayoutRes.spinnertextview, items);
                settingsActivity.paperSizeSpinner.setAdapter(dataAdapter);
                // Resetting the flag makes the activity ignore the selection callback that follows
                // the new adapter, so the saved selectedPaper survives.
                settingsActivity.paperSelectionReady = false;
                if (settingsActivity.selectedPaper != null) {
                    int i = 0;
                    for (; i < settingsActivity.paperSizeSpinner.getAdapter().getCount(); i++) {
                        // Matches the label text before "(" with the saved paper name, ignoring
                        // case; if nothing matches, the spinner keeps its default first entry.
                        if (((String) settingsActivity.paperSizeSpinner.getAdapter().getItem(i)).split(Pattern.quote("("))[0].toLowerCase().trim().equals(settingsActivity.selectedPaper.toLowerCase())) {
                            settingsActivity.paperSizeSpinner.setSelection(i);
                            break;
                        }
                    }
                }
                // Only "true", in any case and with spaces trimmed, selects Color; any other value
                // selects Black & White and locks the spinner.
                if (firstObject.getString("SupportsColor").trim().equalsIgnoreCase("true")) {
                    settingsActivity.colorSpinner.setSelection(1);
                } else {
                    settingsActivity.colorSpinner.setSelection(0);
                    settingsActivity.colorSpinner.setEnabled(false);
                }

                // Reached only when all JSON reads succeed; a missing key throws JSONException,
                // and Print then stays disabled.
                settingsActivity.printButton.setEnabled(true);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
