/*
 * Checks that picking a passport photo from the gallery yields a passenger whose number and name
 * come from the photo's machine-readable lines. The test opens the source dialog and chooses the
 * local-photo row, then confirms a GET_CONTENT request was started. It then hands the util a
 * result pointing at a file holding the two MRZ text lines and waits for the asynchronous
 * listener.
 */
package com.jalleto.tour.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.utils.UploadPersonPicUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {
    @Rule
    public final TestRule host = AppHost.rule();

    @Before
    public void setUp() throws Exception {
        // Creates the config singleton before the upload util runs.
        CommonConfig.instance();
    }

    @Test
    public void galleryPassportPhotoIsRecognisedIntoThePassenger() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackAgePassengerMes[] got = new PackAgePassengerMes[1];
        UploadPersonPicUtil util = new UploadPersonPicUtil();
        util.uploadPic(host, new UploadPersonPicUtil.UpLoadPassportListener() {
            public void getPassportInfoSucss(PackAgePassengerMes passport) {
                got[0] = passport;
            }

            public void getInfoFail(String msg) {
                throw new AssertionError(msg);
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_localphoto).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(host).getNextStartedActivityForResult().intent.getAction());

        File photo = File.createTempFile("passport", ".jpg");
        Files.write(photo.toPath(), ("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n"
                + "L898902C36UTO7408122F1204159ZE184226B<<<<<10\n").getBytes(StandardCharsets.ISO_8859_1));
        // The result goes to the util directly under request code 10, with the temp file's URI as
        // the picked data.
        util.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.until(() -> got[0] != null);
        // The expected values follow the MRZ fields: the first nine characters of the second line
        // as the number, and the given names before the surname.
        assertEquals("L898902C3", got[0].passport_no);
        assertEquals("ANNA MARIA ERIKSSON", got[0].name);
    }
}
