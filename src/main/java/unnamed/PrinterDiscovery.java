package unnamed;

import android.widget.ArrayAdapter;

import com.bribebex.app.printutils.CustomPrintSettings;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Looks for raw printers on the local network: each probe tries port 9100 of one address, and
 * every address that accepts is listed in the print settings screen as "Printer | host".
 */
public final class PrinterDiscovery {
    public String tag;
    public CustomPrintSettings activity;
    public final ArrayList<String> found = new ArrayList<>();

    public final class ProbeThread extends Thread {
        public final String address;

        public ProbeThread(String address) {
            this.address = address;
        }

        @Override
        public void run() {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(this.address, 9100), 2000);
            } catch (IOException e) {
                // Nothing listens on this address.
                return;
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            CustomPrintSettings screen = PrinterDiscovery.this.activity;
            screen.runOnUiThread(() -> {
                synchronized (PrinterDiscovery.this.found) {
                    String entry = "Printer | " + this.address;
                    if (PrinterDiscovery.this.found.contains(entry)) {
                        return;
                    }
                    PrinterDiscovery.this.found.add(entry);
                    screen.printerSpinner.setAdapter(new ArrayAdapter<>(screen, LayoutRes.spinnertextview, new ArrayList<>(PrinterDiscovery.this.found)));
                    screen.printerSpinner.setEnabled(true);
                    screen.printButton.setEnabled(true);
                }
            });
        }
    }
}
