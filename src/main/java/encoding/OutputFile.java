/*
 * Offers two constructors for an output destination, given either as a File or as a directory path
 * plus file name.
 */
package encoding;

import java.io.File;

public final class OutputFile {

    public OutputFile(File outputFile) {
    }

    public OutputFile(String outputPath, String outputName) {
        new File(outputPath + File.separator + outputName);
    }

}
