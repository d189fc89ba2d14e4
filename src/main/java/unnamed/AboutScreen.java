package unnamed;

import main.AppMIDlet;

/** The MIDlet's name, version and vendor, from its descriptor. */
public final class AboutScreen extends InfoScreen {

    final void loadText() {
        title = "About Nimbus";
        lines = new String[]{
            AppMIDlet.instance.getAppProperty("MIDlet-Name"),
            "Version " + AppMIDlet.instance.getAppProperty("MIDlet-Version"),
            AppMIDlet.instance.getAppProperty("MIDlet-Vendor")
        };
    }
}
