/*
 * Sends a report against another user and forwards only the outcome to a ReportView. The begin and
 * end hooks of the request callback are empty, so neither onBegin nor onFinish of the view is
 * called from here. start and stop also do nothing.
 */
package com.miriria.base_self_innovate.mvp.report;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class ReportPresenter {
    private ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    public void start() {

    }

    public void stop() {

    }

    /**
     * reportedUserId, reportType and remark go to NetWorkRequest.report unchanged; success carries
     * no data back to the view.
     */
    public void report(long reportedUserId, int reportType, String remark) {
        NetWorkRequest.report(reportedUserId, reportType, remark, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.reportSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                // Both the raw result and the error text are passed, so the view can inspect the
                // result itself.
                view.reportFail(result, Err);
            }
        }));
    }

}
