// Stand-in for the app's backend, for runs and tests here: the files its answers point at, and the
// start-page adverts. download/qiaqia_v<newest>.apk is the update package that Other/VersionValidate
// announces: the app as built here (target/resources.ap_, which aapt leaves unsigned); ad/<id>.png
// is the picture of an advert given with addAd (Other/GetHomeASInfo, in AccountApi, lists them).
package com.bravalix.qiaqia.backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class FilesApi {

    static final File PACKAGE = new File("target/resources.ap_");

    static void register(Backend b) {
        b.route("/download/*", FilesApi::updatePackage);
        b.route("/ad/*", FilesApi::adPicture);
    }

    /** Gives the backend an advert opening link; its picture is served as ad/<ASInfoID>.png. */
    public static JsonObject addAd(Backend b, String link) {
        synchronized (b.state) {
            int id = b.state.ads.size() + 1;
            JsonObject ad = new JsonObject();
            ad.addProperty("ASInfoID", id);
            ad.addProperty("Picture1", "http://127.0.0.1:" + b.port() + "/ad/" + id + ".png");
            ad.addProperty("PositionCode", "A-" + id);
            ad.addProperty("ShowTime", 5);
            ad.addProperty("Url", link);
            ad.addProperty("Remark", "");
            b.state.ads.add(ad);
            return ad;
        }
    }

    /** The package of the newest version, or null (404) for any other name or with no newer version. */
    private static Object updatePackage(Backend.Call c) {
        if (c.state.newestVersion == null || !c.path.equals("/download/qiaqia_v" + c.state.newestVersion + ".apk")) {
            return null;
        }
        try {
            return Files.readAllBytes(PACKAGE.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The picture of the advert whose Picture1 is this path: a plain colour, one per advert. */
    private static Object adPicture(Backend.Call c) {
        for (JsonObject ad : c.state.ads) {
            if (ad.get("Picture1").getAsString().endsWith(c.path)) {
                BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.getHSBColor(ad.get("ASInfoID").getAsInt() * 0.3f, 0.5f, 0.9f));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                try {
                    ImageIO.write(image, "png", png);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return png.toByteArray();
            }
        }
        return null;
    }
}
