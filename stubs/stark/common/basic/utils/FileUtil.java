// Stand-in for the stark framework's file helper (the maker's own library, not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    public static String generateFilePath(String dir, String suffix) {
        return PathUtils.getFilesPathExternalFirst() + dir + "/" + System.currentTimeMillis() + suffix;
    }
}
