/*
 * Finds the current process name by reading the first line of a per-process file, whose path is
 * built from decoded parts around the pid. Both the pid and the name are cached in static fields.
 * A failed read leaves the name null, so the next call tries again.
 */
package app.util;

import lang.StringDecoder;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import api.connection.Preconditions;
import jp.qualenex.app194.view.TextHelper;

public class ProcessNameReader {

	@Nullable private static String processName;
	private static int processId;
	
	public static String getProcessName() {
		if (processName == null) {
			int pid = processId;
			if (pid == 0) {
				pid = android.os.Process.myPid();
				processId = pid;
			}
			
			String name = null;
		    // A non-positive pid skips the read and leaves the name null.
		    if (pid > 0) {
		        BufferedReader reader = null;
		        try {
		            StringBuilder path = new StringBuilder();
		            int seed = TextHelper.seed();
			        path.append(TextHelper.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode(34, ""), -1));
		            path.append(pid);
		            int seed2 = TextHelper.seed();
		            path.append(TextHelper.decode(seed2 * 2 % seed2 == 0 ? "" : TextHelper.decode("", 23), -24));

		            // Opening the file is a disk read on the calling thread. StrictMode is
		            // loosened only for the open and restored in finally, even if the open throws.
		            final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
			        try {
						reader = new BufferedReader(new FileReader(path.toString()));
					} finally {
						StrictMode.setThreadPolicy(threadPolicy);
					}
		            
		            String line = reader.readLine();
		            Preconditions.checkNotNull(line);
					name = line.trim();
					
		        }catch (IOException ex) {
		        	// the name stays null
		        } finally {
		        	IoUtils.closeQuietly(reader);
		        }
		    }
		    processName = name;
		}
		
		return processName;
	}

}
