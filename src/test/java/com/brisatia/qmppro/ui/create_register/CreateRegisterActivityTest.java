/*
 * Checks CreateRegisterActivity's form and its presenter's addProduct chain, which is a logo
 * upload followed by Product/addProduct. The chain must reach an end when either step fails.
 * Replies are files in a temporary folder on which ApiStandIn is opened, and a path with no file
 * is answered with 404. Both failure tests share addProductEndsTheChain and differ only in whether
 * upload/img has a reply.
 */
package com.brisatia.qmppro.ui.create_register;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registering a project, opened from "my projects": the form with the signed-in user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRegisterActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheFormWithTheUsersName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveUserNickName(app, "张三");
        // No ApiStandIn is opened here. The texts awaited are the form title and the nickname
        // stored just above.
        CreateRegisterActivity screen = Robolectric.buildActivity(CreateRegisterActivity.class).setup().get();
        ScreenTexts.await(screen, "项目信息", "张三");
    }

    @Test
    public void aFailedAddProductLetsTheUserSubmitAgain() throws Exception {
        Path data = folder.getRoot().toPath();
        // The upload succeeds with an img_url, so the failure comes one step later, at
        // Product/addProduct.
        ScreenTexts.reply(data, "upload/img", "{\"status\":0,\"data\":{\"img_url\":\"http://i/1.png\"}}");
        // No reply for Product/addProduct: the stand-in answers 404.
        addProductEndsTheChain(data);
    }

    @Test
    public void aFailedLogoUploadLetsTheUserSubmitAgain() throws Exception {
        // No reply for upload/img: the stand-in answers 404.
        addProductEndsTheChain(folder.getRoot().toPath());
    }

    private void addProductEndsTheChain(Path data) throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            CreateRegisterActivity screen = Robolectric.buildActivity(CreateRegisterActivity.class).setup().get();
            ScreenTexts.await(screen, "项目信息");
            // A separate presenter is built on the fragment in content_frame and called directly,
            // so the form never has to be filled in.
            CreateRegisterPresenterImpl presenter = new CreateRegisterPresenterImpl((CreateRegisterFragment)
                    screen.getSupportFragmentManager().findFragmentById(R.id.content_frame));
            AddProductRequestBean product = new AddProductRequestBean();
            // A set icon gives the chain a logo to upload first.
            product.setIcon("logo.png");
            presenter.addProduct(product, new ClaimProductRequestBean());
            // Polls up to 200 rounds of a looper run plus a 25 ms sleep, about 5 seconds, until
            // isUploadFinish returns true.
            for (int i = 0; i < 200 && !presenter.isUploadFinish(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue("the submit button stays dead", presenter.isUploadFinish());
        }
    }
}
