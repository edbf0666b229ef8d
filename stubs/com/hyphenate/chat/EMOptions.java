// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMOptions: the IM cloud can't be reached here. The
// options are kept as given; nothing is transferred or pushed.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {

    private boolean autoTransferMessageAttachments;
    private boolean autoDownloadThumbnail;
    private boolean useFCM;
    private EMPushConfig pushConfig;

    public void setAutoTransferMessageAttachments(boolean transfer) {
        this.autoTransferMessageAttachments = transfer;
    }

    public void setAutoDownloadThumbnail(boolean autoDownload) {
        this.autoDownloadThumbnail = autoDownload;
    }

    public void setUseFCM(boolean useFCM) {
        this.useFCM = useFCM;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
