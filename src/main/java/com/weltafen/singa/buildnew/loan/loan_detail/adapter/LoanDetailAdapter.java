/*
 * Lists loan records in a RecyclerView, one row per LoanDetailResp, and fills each row with a
 * nested vertical list of its repayment dates through a CommonAdapter built on every bind. The
 * total-loan block appears only in the first row, so the whole list reads as one summary header
 * followed by per-loan schedules. refreshData swaps in a new list reference and redraws all rows;
 * nothing is diffed. The holder class is inner so it can use the adapter's context to build its
 * own layout manager once.
 */
package com.weltafen.singa.buildnew.loan.loan_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.beans.loan.LoanDateData;
import com.weltafen.singa.buildnew.beans.loan.LoanDetailResp;
import com.weltafen.singa.buildnew.callback.ICallBack;
import com.zennorix.base.utils.UIViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LoanDetailAdapter extends RecyclerView.Adapter<LoanDetailAdapter.MyViewHolder> {
    Context mContext;

    private ICallBack iCallBack;
    /**
     * The empty default is replaced by the constructor's argument; passing null there makes
     * getItemCount throw a NullPointerException.
     */
    private List<LoanDetailResp> detailRespList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public LoanDetailAdapter(Context context, List<LoanDetailResp> detailRespList) {
        this.mContext = context;
        this.detailRespList = detailRespList;
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    /**
     * notifyDataSetChanged rebinds every row, since there is no per-item change tracking.
     */
    public void refreshData(List<LoanDetailResp> detailRespList) {
        this.detailRespList = detailRespList;
        notifyDataSetChanged();
    }


    @Override
    public LoanDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_detaile_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are recycled, so the GONE branch is needed; without it a reused view from
        // position 0 would show the total block in other rows.
        if (position == 0) {
            holder.mLlTotalLoan.setVisibility(View.VISIBLE);
        } else {
            holder.mLlTotalLoan.setVisibility(View.GONE);
        }
        // Chains getLoan().getDateList() without null checks, so a record with no loan object
        // throws during binding.
        List<LoanDateData> dateList = detailRespList.get(position).getLoan().getDateList();
        // A fresh inner adapter is created on every bind, which rebuilds the nested date list each
        // time a row scrolls into view.
        CommonAdapter commonAdapter = new CommonAdapter<LoanDateData>(mContext,R.layout.delegate_loan_date,dateList) {
            // The due amount is parsed as a float and then truncated to int before formatting, so
            // "1500.75" shows as RP. plus the formatted 1500; a non-numeric amount throws
            // NumberFormatException.
            @Override
            public void convert(ViewHolder holder, LoanDateData dateData, int position) {
                ((TextView)holder.getView(R.id.tv_date_num)).setText(dateData.getDate_num());
                ((TextView)holder.getView(R.id.tv_date_date)).setText(dateData.getTime());
                ((TextView)holder.getView(R.id.tv_date_money)).setText("RP."+ UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(dateData.getDue_amount())));
            }
        };
        holder.recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public int getItemCount() {
        return detailRespList.size();
    }

    /**
     * Declared as an inner class so the constructor can read mContext; the nested list's layout
     * manager is set once here, not on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlTotalLoan;
        RecyclerView recyclerView;
        CardView cardView;
        TextView statusValue, total, disbursed, propose, interest, service, principal;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLlTotalLoan = itemView.findViewById(R.id.ll_total_loan);
            recyclerView = itemView.findViewById(R.id.rlv_loan_date);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }
}
