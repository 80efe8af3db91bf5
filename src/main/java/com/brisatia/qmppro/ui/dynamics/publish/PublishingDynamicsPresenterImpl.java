/*
 * Drives a screen for composing and posting a dynamics entry made of text, pictures, an optional
 * parsed link and related nodes, plus an anonymity choice. The view pushes input in through the
 * setters and refresh methods, which keep the presenter's lists and flags in step and re-evaluate
 * whether the publish button is enabled. A link is parsed on a one-thread executor, and that
 * executor's shutdown state doubles as the "still parsing" signal that blocks publishing.
 * Publishing uploads the chosen pictures first and counts the uploads still outstanding, so only
 * the last callback goes on to build and post the release request.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.PublishingDynamiscRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PublishingDynamicsPresenterImpl extends BasePresenterImpl implements PublishingDynamicsContract.Presenter {

    private PublishingDynamicsContract.View mView;
    private String releasePosition = "1";    //发布位置,默认1
    private int anonymous = 1;  //匿名选项:1、2:匿名,匿名度为该值;其他:不匿名
    private List<NodeBean> relationed; //关联对象
    /**
     * Guards against double submission: touchPublishing clears it, and toPublishing sets it back
     * on every path that ends an attempt (failure, missing user id, or server reply).
     */
    boolean finishPublish = true;//是否已经结束发布

    private Context context;

    /**
     * Picture paths in display order, plus an "add" placeholder kept at the end while fewer than
     * nine pictures are chosen, for example [a, b, c, "add"].
     */
    private List<String> selected = new ArrayList<>();
    /**
     * Keyed by picture path, so its size is the real picture count without the placeholder, and a
     * path picked twice is stored only once.
     */
    private HashMap<String, String> selectedCheck = new HashMap<>();
    /**
     * One slot per picture to upload; an empty string marks a slot whose upload has not succeeded.
     */
    private List<String> uploadImages;
    private DynamicsPublishImageAdapter iconAdapter;
    private DynamicsPublishImageAdapter imageAdapter;

    private String contentText;
    private String linkTitle;
    private String linkIcon;
    private String linkUrl;
    private Bundle extras;

    /**
     * Created anew by each startReadUrl call; touchPublishing reads "not null and not shut down"
     * as a link parse still running.
     */
    private ExecutorService singleThreadPool;
    private boolean hasText = false;
    private boolean hasValue = false;
    /**
     * Number of uploads started but not yet answered; toPublishing proceeds only once it is back
     * to zero.
     */
    private int uploadImageCount = 0;

    public PublishingDynamicsPresenterImpl(PublishingDynamicsContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        context = mView.getContext();
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
        if (extras != null) {
            // A node passed in by the caller is added as a relation before the user edits
            // anything.
            if (extras.containsKey("publish_dynamics_relation_node")) {
                refreshRelationData((NodeBean) extras.getSerializable("publish_dynamics_relation_node"), true);
            }
            if (extras.containsKey("publish_dynamics_link")) {
                touchLinkToast(extras.getString("publish_dynamics_link"));
            } else {
                checkClip();
            }
            // Overrides the default position "1" only when the caller supplies one.
            if (extras.containsKey("release_position")) {
                releasePosition = extras.getString("release_position");
            }
        }
    }

    @Override
    public void checkClip() {
    }

    @Override
    public void touchLinkButton() {
    }

    @Override
    public void touchLinkToast(String content) {
    }

    @Override
    public void setContentText(String text) {
        contentText = text;
        // hasText is read later by refreshPublish and by toPublishing, which leaves content out of
        // the request when it is false.
        if (TextUtils.isEmpty(text)) {
            hasText = false;
        } else {
            hasText = true;
        }
        refreshPublish();

    }

    @Override
    public void startReadUrl(String url) {
        // The pool has one thread and a 1024-slot queue, and it rejects extra tasks by throwing.
        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("readurl").build();
        singleThreadPool = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        singleThreadPool.execute(() -> {
            try {
                // Fetches and parses the page with a 5000 ms timeout; a network failure lands in
                // the IOException branch.
                Document doc = Jsoup.parse(new URL(url), 5000);
                String title = "";
                // For this one host the title is taken from the rich_media_title element, and the
                // page's title tag is the fallback when that text is empty.
                if (url.contains("mp.weixin.qq.com")) {
                    Elements elements = doc.getElementsByClass("rich_media_title");

                    title = elements.text();
                }
                if (TextUtils.isEmpty(title)) {
                    title = doc.getElementsByTag("title").text();
                }
                Elements images = doc.getElementsByTag("img");
                if (images.size() > 0) {
                    for (Element image : images) {
                        // "abs:src" resolves a relative src against the page URL, so the icon is
                        // an absolute address or empty.
                        String src = image.attr("abs:src");
                        if (!TextUtils.isEmpty(src)) {
                            // The first image with a usable src becomes the link icon, and the
                            // task ends early; the pool is still shut down first so publishing is
                            // unblocked.
                            dealReadUrl(title, src, url);
                            ((PublishingDynamicsActivity) context).runOnUiThread(() -> mView.showToast("链接信息解析完成"));
                            // Every exit path of the task shuts the pool down, which is what
                            // touchPublishing waits for.
                            singleThreadPool.shutdownNow();
                            return;
                        }
                    }
                    dealReadUrl(title, "", url);
                } else {
                    dealReadUrl(title, "", url);
                }
                ((PublishingDynamicsActivity) context).runOnUiThread(() -> mView.showToast("链接信息解析完成"));
                singleThreadPool.shutdownNow();
            } catch (IOException e) {
                e.printStackTrace();
                // A page that cannot be read still keeps the link, with an empty title and icon.
                dealReadUrl("", "", url);
                ((PublishingDynamicsActivity) context).runOnUiThread(() -> mView.showToast("链接信息解析完成"));
                singleThreadPool.shutdownNow();
            }
        });
    }

    @Override
    public void stopReadUrl() {
        if (singleThreadPool != null) {
            // Interrupts a parse in progress; afterwards the pool counts as shut down, so
            // touchPublishing no longer blocks.
            singleThreadPool.shutdownNow();
        }
    }

    @Override
    public void touchImageButton() {
        // Asks for only the remaining room: with 3 pictures chosen the picker is told 6.
        mView.toPickPhoto(9 - selectedCheck.size());
    }

    @Override
    public void refreshHangyeData(NodeBean nodeBean) {
        if (relationed != null) {
            // Drops the first existing hangye node so the new one replaces it. The break keeps the
            // loop from advancing after a removal, which would throw
            // ConcurrentModificationException.
            for (NodeBean bean : relationed) {
                if (bean.getNodeType() == NodeBean.NodeType.NODE_TYPE_HANGYE) {
                    relationed.remove(bean);
                    break;
                }
            }
            refreshRelationData(nodeBean, true);
        } else {
            refreshRelationData(nodeBean, true);
        }


    }

    @Override
    public void clearLinkView() {
        // With linkUrl null, refreshPublish no longer counts the link, and toPublishing omits the
        // link fields.
        linkTitle = null;
        linkIcon = null;
        linkUrl = null;
        refreshPublish();
        mView.setLinkView();
    }

    /**
     * 设置匿名状态  1、2为匿名(匿名度即该值),其他为不匿名
     *
     * @param anonymous
     */
    @Override
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void touchPublishing() {
        //解析链接中不发布
        if (singleThreadPool != null && !singleThreadPool.isShutdown()) {
            // Returns before finishPublish is touched, so a later tap can still publish once
            // parsing ends.
            mView.showToast("正在解析链接信息、请稍后发布");
            AppEventBus.hideProgress();
            return;
        }

        if (!finishPublish) {
            return;
        }
        finishPublish = false;

        AppEventBus.showProgress();
        //有图片时先上传图片
        if (selected != null && selected.size() > 0) {
            updateImage();
        } else {
            toPublishing();
        }
    }


    @Override
    public void addRelationRequest() {
        // The limit is checked only here, before the view opens its relation picker.
        if (relationed != null && relationed.size() >= 5) {
            mView.showToast("最多只能选择5个关联对象");
        } else {
            mView.addRelation();
        }
    }

    @Override
    public void refreshRelationData(NodeBean nodeBean, boolean add) {
        if (relationed == null) {
            relationed = new ArrayList<NodeBean>();
        }
        if (add) {
            relationed.add(nodeBean);
        } else {
            // Removal relies on NodeBean equality to find the entry.
            relationed.remove(nodeBean);
        }
        mView.setRelationView(relationed);
    }

    @Override
    public void refreshImagesData(List<String> list) {
        // The placeholder is taken out first so new paths are appended before it and it can be
        // re-added at the end.
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).equals("add")) {
                selected.remove(i);
                break;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // Paths already chosen are skipped, so picking the same picture again does not
            // duplicate it.
            if (!selectedCheck.containsKey(list.get(i))) {
                selectedCheck.put(list.get(i), "0");
                selected.add(list.get(i));
            }
        }
        mView.setImageEnable(selectedCheck.size() < 9);
        // With nine pictures no placeholder is added, so the add cell disappears.
        if (selected.size() < 9) {
            selected.add("add");
        }
        //图片
        imageAdapter = new DynamicsPublishImageAdapter(mView.getContext(), null, false, "publish_dynamics_image");
        imageAdapter.setOnItemChildClickListener(R.id.image_clear, (viewHolder, s, position) -> {
            // The path is removed from both collections by position. The placeholder is then moved
            // back to the end, which stays correct because at most eight pictures remain.
            selectedCheck.remove(selected.get(position));
            selected.remove(position);
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).equals("add")) {
                    selected.remove(i);
                    break;
                }
            }
            selected.add("add");
            // Size 1 means only the placeholder is left, so the last picture is gone and the
            // publish state must be recomputed.
            if (selected.size() == 1) {
                refreshPublish();
            }
            imageAdapter.setNewData(selected);
            mView.setImageView(imageAdapter);
            mView.setImageEnable(selectedCheck.size() < 9);
        });
        imageAdapter.setOnItemChildClickListener(R.id.add,
                (viewHolder, s, i) -> mView.toPickPhoto(9 - selectedCheck.size()));
        imageAdapter.setOnItemClickListener((viewHolder, s, i) -> {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra(ImagePreviewActivity.PAGE_INDEX, i);
            // A copy is used so removing the placeholder does not change the adapter's list.
            // Because the placeholder sits last, adapter positions match picture indices.
            ArrayList<String> pics = new ArrayList<>(selected);
            pics.remove("add");
            intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, pics);
            context.startActivity(intent);
        });
        imageAdapter.setNewData(selected);
        mView.setImageView(imageAdapter);
        refreshPublish();
    }

    /**
     * Publishing is enabled when there is text, or when hasValue holds.
     */
    private void refreshPublish() {
        // A link or any chosen picture enables publishing, even without text.
        hasValue = !TextUtils.isEmpty(linkUrl) || selectedCheck.size() > 0;
        mView.setPublishView(hasText || hasValue);
    }

    private void dealReadUrl(String title, String icon, String url) {
        // The fields are written on the parse thread; only the view update is posted to the UI
        // thread.
        linkTitle = title;
        linkIcon = icon;
        linkUrl = url;
        ((PublishingDynamicsActivity) context).runOnUiThread(() -> {
            refreshPublish();
            mView.setLinkView(linkTitle, linkIcon, linkUrl);
        });

    }

    private void updateImage() {

        // Pre-filling with empty strings lets each upload write its own slot by index whatever
        // order the callbacks arrive in, and leaves an empty slot wherever an upload failed.
        uploadImages = new ArrayList<>();
        for (String pic : selected) {
            if (pic.equals("add")) {
                continue;
            }

            uploadImages.add("");
        }
        for (String pic : selected) {
            if (pic.equals("add")) {
                continue;
            }
            UploadImageRequestBean requestBean = new UploadImageRequestBean();
            requestBean.setPic(pic);
            // Passes the counter value before incrementing, so with the counter at zero three
            // pictures get indices 0, 1 and 2.
            uploadImage(requestBean, ++uploadImageCount - 1);

        }
        // Zero here means there were no real pictures, only the placeholder, so no callback will
        // ever call toPublishing.
        if (uploadImageCount == 0) {
            toPublishing();
        }
    }

    void uploadImage(UploadImageRequestBean bean, int index) {
        RequestManager.getInstance().uploadPic("upload/img", bean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean bean) {
                uploadImageCount--;
                uploadImages.set(index, bean.getImgUrl());
                // Every callback calls toPublishing, but only the one that brings the counter to
                // zero gets past its first check.
                toPublishing();
            }

            @Override
            public void onFailed(String message) {
                // A failed upload leaves its slot empty, and toPublishing then reports the whole
                // publish as failed.
                uploadImageCount--;
                toPublishing();
            }
        });
    }

    //发布内容
    private void toPublishing() {
        // Earlier callbacks return here while other uploads are still pending.
        if (uploadImageCount > 0) {
            return;
        }
        // Any slot still empty means at least one picture failed to upload, so nothing is sent and
        // the user can retry.
        if (uploadImages != null && uploadImages.contains("")) {
            finishPublish = true;
            AppEventBus.hideProgress();
            mView.showToast("发布失败, 请重试");
            return;
        }
        // Stops before the request when no user id is stored, and resets the guard so the user can
        // try again.
        if (TextUtils.isEmpty(SPrefUtils.loadUserUUid(mView.getContext()))) {
            finishPublish = true;
            AppEventBus.hideProgress();
            Toast.makeText(mView.getContext(),"uuid空 提交失败",Toast.LENGTH_SHORT).show();
            return;
        }

        PublishingDynamiscRequestBean requestBean = new PublishingDynamiscRequestBean();

        requestBean.setReleasePosition(releasePosition);
        // Values 1 and 2 mark the post anonymous with that value as the degree; any other value
        // sends it as not anonymous.
        if (anonymous == 2) {
            requestBean.setAnonymous(1);
            requestBean.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            requestBean.setAnonymous(1);
            requestBean.setAnonymousDegree(1);
        } else {
            requestBean.setAnonymous(0);
        }

        // With only the placeholder chosen, uploadImages is empty, so no images are set.
        if (uploadImages != null && uploadImages.size() > 0) {
            requestBean.setImages(uploadImages);
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            requestBean.setLinkImg(linkIcon);
            requestBean.setLinkTitle(linkTitle);
            requestBean.setLinkUrl(linkUrl);
        }
        if (hasText) {
            requestBean.setContent(contentText);
        }
        if (relationed != null && relationed.size() > 0) {
            StringBuilder project = new StringBuilder();
            StringBuilder agency = new StringBuilder();
            StringBuilder person = new StringBuilder();
            StringBuilder hangye = new StringBuilder();
            // Nodes are grouped by type into "|"-joined strings, so two project nodes give "A|B".
            // Project, agency and person nodes contribute getTicket, and hangye nodes contribute
            // getText, which goes to setIndustry.
            for (NodeBean node : relationed) {
                switch (node.getNodeType()) {
                    case NODE_TYPE_PROJECT:
                        project.append(project.length() > 0 ? "|" : "");
                        project.append(node.getTicket());
                        break;
                    case NODE_TYPE_AGENCY:
                        agency.append(agency.length() > 0 ? "|" : "");
                        agency.append(node.getTicket());
                        break;
                    case NODE_TYPE_PERSON:
                        person.append(person.length() > 0 ? "|" : "");
                        person.append(node.getTicket());
                        break;
                    case NODE_TYPE_HANGYE:
                        hangye.append(hangye.length() > 0 ? "|" : "");
                        hangye.append(node.getText());
                        break;
                }
            }
            requestBean.setProduct(project.toString());
            requestBean.setAgency(agency.toString());
            requestBean.setPerson(person.toString());
            requestBean.setIndustry(hangye.toString());
        }

        RequestManager.getInstance().post("activity/releaseActivity", requestBean, new ResponseManager.ResponseListener<JustSuccessMessageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessMessageResponseBean bean) {
                finishPublish = true;
                AppEventBus.hideProgress();
                // An answer counts as success only if its message is exactly "success"; any other
                // reply is shown as a failure.
                if ("success".equals(bean.getMessage())) {
                    mView.showToast("发布成功");
                    mView.publishingSuccess();
                } else {
                    mView.showToast("发布失败, 请重试");
                }
            }

            @Override
            public void onFailed(String message) {
                finishPublish = true;
                AppEventBus.hideProgress();
                mView.showToast("发布失败, 请重试");
            }
        });
    }
}
