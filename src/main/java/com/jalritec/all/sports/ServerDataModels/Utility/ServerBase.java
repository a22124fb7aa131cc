package com.jalritec.all.sports.ServerDataModels.Utility;

/**
 * The one setting that points the app at another server: the JVM system property
 * "allsports.server.base" (e.g. http://127.0.0.1:18080), read on every call. When it is set, a
 * URL keeps its path and query and takes the scheme, host and port of that base; unset, the URL
 * is returned as written.
 */
public class ServerBase {

    public static String resolve(String url) {
        String base = System.getProperty("allsports.server.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return base.replaceAll("/+$", "") + (pathStart < 0 ? "" : url.substring(pathStart));
    }
}
