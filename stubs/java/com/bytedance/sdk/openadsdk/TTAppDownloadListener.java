// Stand-in for ByteDance's download listener (com.bytedance.sdk.openadsdk), which is not served; no ad downloads anything.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
