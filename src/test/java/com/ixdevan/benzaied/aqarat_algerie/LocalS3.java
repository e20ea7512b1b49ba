package com.ixdevan.benzaied.aqarat_algerie;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;

/**
 * Starts the local S3 server (S3Proxy, a filesystem store on 127.0.0.1) once per JVM, on the port of
 * the system property aqarat.s3.endpoint that the app reads, with the bucket annoncealg. Its state
 * lives in system properties, which Robolectric's sandboxes share.
 */
public final class LocalS3 {

    private LocalS3() {}

    public static synchronized void start() {
        if (System.getProperty("aqarat.s3.dir") != null) {
            return;
        }
        try {
            URI endpoint = URI.create(System.getProperty("aqarat.s3.endpoint"));
            File dir = Files.createTempDirectory("s3").toFile();
            new File(dir, "annoncealg").mkdirs();
            File props = new File(dir, "s3proxy.properties");
            try (FileWriter w = new FileWriter(props)) {
                w.write("s3proxy.endpoint=" + endpoint + "\ns3proxy.authorization=none\n"
                        + "jclouds.provider=filesystem\njclouds.identity=local\njclouds.credential=local\n"
                        + "jclouds.filesystem.basedir=" + dir.getAbsolutePath() + "\n");
            }
            Process server = new ProcessBuilder("java", "-jar", System.getProperty("aqarat.s3proxy.jar"),
                    "--properties", props.getAbsolutePath())
                    .redirectOutput(new File(dir.getParentFile(), "s3proxy.log")).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            for (int i = 0; i < 600; i++) {
                try (Socket s = new Socket(endpoint.getHost(), endpoint.getPort())) {
                    System.setProperty("aqarat.s3.dir", dir.getAbsolutePath());
                    return;
                } catch (IOException notYet) {
                    Thread.sleep(100);
                }
            }
            throw new IllegalStateException("S3Proxy did not start");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored object of the bucket annoncealg under this key. */
    public static File object(String key) {
        return new File(new File(System.getProperty("aqarat.s3.dir"), "annoncealg"), key);
    }

    /** Removes (false) or restores (true) the bucket annoncealg, so that S3 calls fail or work. */
    public static void bucket(boolean present) {
        File bucket = new File(System.getProperty("aqarat.s3.dir"), "annoncealg");
        File away = new File(System.getProperty("aqarat.s3.dir"), "annoncealg.away");
        if (present ? !away.renameTo(bucket) : !bucket.renameTo(away)) {
            throw new IllegalStateException("cannot move the bucket");
        }
    }
}
