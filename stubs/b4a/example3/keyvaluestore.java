// Stand-in for the KeyValueStore library (b4a.example3.keyvaluestore): a plain key=value file,
// one setting a line, read when the store is initialized.
package b4a.example3;

import java.io.FileInputStream;
import java.io.InputStreamReader;

public class keyvaluestore {
	private final java.util.Properties values = new java.util.Properties();

	public String _initialize(anywheresoftware.b4a.BA ba, String dir, String fileName) throws Exception {
		java.io.File file = new java.io.File(dir, fileName);
		if (file.exists())
			try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
				values.load(in);
			}
		return "";
	}
	public Object _get(String key) {
		return values.getProperty(key);
	}
}
