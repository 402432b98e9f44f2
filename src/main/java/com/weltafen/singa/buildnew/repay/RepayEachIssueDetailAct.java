/*
 * Shows the repayment schedule of one order, one instalment per row in rlvRepayDate. createData
 * reads the order id and a starting LoanDateData list from the intent extras. It builds a
 * CommonAdapter over that same dateList and wires the button that closes the screen.
 * getRollOrderData rebuilds dateList in place from the roll info fetched for orderId. Because the
 * adapter holds the same list object, refilling it and notifying redraws the rows.
 */
package com.weltafen.singa.buildnew.repay;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.beans.loan.LoanDateData;
import com.weltafen.singa.buildnew.beans.order.OrderHomeData;
import com.weltafen.singa.buildnew.beans.repay.RepayRollInfo;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.databinding.ActRepayEachIssueDetailBinding;
import com.zennorix.base.utils.UIViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepayEachIssueDetailAct extends BaseActivity<ActRepayEachIssueDetailBinding, RepayViewModel> {

    private String orderId;
    /**
     * The adapter is built over this exact list object. It must be cleared and refilled in place,
     * never reassigned, or the rows stop updating.
     */
    private List<LoanDateData> dateList = new ArrayList<>();
    private CommonAdapter mAdapter;
    private RepayRollInfo repayRollInfo;
    @Override
    public RepayViewModel createViewModel() {
        return new BaseVMFactory(new RepayModel()).create(RepayViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getRollOrderData() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        viewModel.getRepaymentRollInfo(params, new ApiSubscriObs<RepayRollInfo>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onSuccess(RepayRollInfo result) {
                repayRollInfo = result;
                dateList.clear();
                // Each child of the new order becomes one row. Its label is child count, a dash,
                // then the 1-based position, e.g. the second of three children is "3-2". Its time
                // is the first ten characters of expire_at, which throws if the string is shorter.
                // Its amount is the due amount.
                for (int i = 0; i <repayRollInfo.getNew_order().getChild().size() ; i++) {
                    OrderHomeData childData = repayRollInfo.getNew_order().getChild().get(i);
                    LoanDateData loanDateData = new LoanDateData(
                            (repayRollInfo.getNew_order().getChild().size())+"-"+(i+1),
                            childData.getExpire_at().substring(0,10),
                            childData.getDue_amount()
                    );
                    dateList.add(loanDateData);
                }
                bind.rlvRepayDate.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
            // Failures are ignored. The list is cleared only on success, so the previous rows
            // stay.
            @Override
            public void onFailure(String message, int errCode) {}
            @Override
            public void onFinish() {}
        });
    }

    @Override
    public void createView() {
        mToolBar.setTitle(true, "Pengajuan Pinjaman");
    }

    @Override
    public void createData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras, orderId stays null and the list starts empty. If extras exist but carry
        // no dateList, addAll receives null and throws.
        if (bundle != null) {
            orderId = bundle.getString("Order_Id");
            dateList.addAll((List<LoanDateData>) bundle.getSerializable("dateList"));
        }
        bind.rlvRepayDate.setLayoutManager(new LinearLayoutManager(mContext));
        bind.rlvRepayDate.setAdapter(mAdapter);
        // Amount strings are parsed as floats and truncated to ints. The total adds due and
        // penalty after truncating each, e.g. due "100.9" plus penalty "5.9" shows 105. A null or
        // non-numeric amount throws while binding.
        mAdapter = new CommonAdapter<LoanDateData>(this, R.layout.delegate_each_issue_details, dateList) {
            @Override
            public void convert(ViewHolder holder, LoanDateData item, int position) {
                ((TextView) holder.getView(R.id.tv_date_num)).setText(item.getDate_num());
                ((TextView) holder.getView(R.id.tv_date_date)).setText(item.getTime());
                ((TextView) holder.getView(R.id.loanHistoryPrincipal)).setText("RP."+ UIViewUtil.convertAmountToUserDisplayFormat((int) Float.parseFloat(item.getPayable_amount())));
                ((TextView) holder.getView(R.id.interest_fee)).setText("RP."+ UIViewUtil.convertAmountToUserDisplayFormat((int) Float.parseFloat(item.getInterest_amount())));
                ((TextView) holder.getView(R.id.service_fee)).setText("RP."+ UIViewUtil.convertAmountToUserDisplayFormat((int) Float.parseFloat(item.getMgmtfee_amount())));
                ((TextView) holder.getView(R.id.total_to_be_paid)).setText("RP."+ UIViewUtil.convertAmountToUserDisplayFormat((int) Float.parseFloat(item.getDue_amount()) + (int) Float.parseFloat(item.getPenalty_amount())));
            }
        };
        bind.rlvRepayDate.setLayoutManager(new LinearLayoutManager(mContext));
        bind.rlvRepayDate.setAdapter(mAdapter);
        // Only closes the screen; no result is returned to the caller.
        bind.btnNext.setOnClickListener(v -> {finish();});
    }
    @Override
    public int createVMId() {
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_repay_each_issue_detail;
    }

}
