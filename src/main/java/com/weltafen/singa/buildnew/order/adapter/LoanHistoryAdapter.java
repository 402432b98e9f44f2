/*
 * Shows loan history records as cards in a RecyclerView, one card per LoanHistoryData entry.
 * onCreateViewHolder inflates card_loan_history, and MyViewHolder looks up the card's views once
 * per holder. onBindViewHolder fills those views from the entry at the bound position, formatting
 * each amount string behind an "Rp " prefix. Tapping a card hands its entry to the ICallBack given
 * to setiCallBack, if one is set. refreshData replaces the whole list.
 */
package com.weltafen.singa.buildnew.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.beans.loan.LoanHistoryData;
import com.weltafen.singa.buildnew.callback.ICallBack;
import com.zennorix.base.utils.UIViewUtil;

import java.util.List;

public class LoanHistoryAdapter extends RecyclerView.Adapter<LoanHistoryAdapter.MyViewHolder>{

    /**
     * Stored by reference, so the caller's list is what the adapter reads. A null list makes
     * getItemCount throw, so pass an empty list instead.
     */
    List<LoanHistoryData> historyDataList;
    public LoanHistoryAdapter(List<LoanHistoryData> historyDataList) {
        this.historyDataList = historyDataList;
    }

    public void refreshData(List<LoanHistoryData> historyDataList){
        this.historyDataList = historyDataList;
        // Old and new lists are not compared, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    @Override
    public LoanHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_loan_history, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LoanHistoryAdapter.MyViewHolder holder, int position) {
        LoanHistoryData loanHistoryData = historyDataList.get(position);

        holder.statusValue.setText(loanHistoryData.statusValue);
        // Each amount arrives as a string, is parsed as a float and is truncated to an int before
        // formatting, e.g. "1500.75" shows as 1500. A float keeps about seven significant digits,
        // so very large amounts can be rounded first. A null or non-numeric string throws during
        // the bind.
        holder.principal.setText("Rp "+ UIViewUtil.convertAmountToUserDisplayFormat((int) Float.parseFloat(loanHistoryData.principalAmount)));
        holder.interest.setText("Rp "+ UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(loanHistoryData.interestFee)));
        holder.service.setText("Rp "+UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(loanHistoryData.serviceFee)));
        holder.total.setText("Rp "+UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(loanHistoryData.totalAmount)));
        holder.propose.setText(loanHistoryData.createdAt);
        holder.disbursed.setText("Rp "+UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(loanHistoryData.disbursedAmount)));

        // A fresh listener on every bind captures this row's entry, so a recycled holder reports
        // the item it currently shows. iCallBack is read at click time, so a callback set after
        // binding still works.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iCallBack!=null) {
                    iCallBack.callback(loanHistoryData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView statusValue, principal, interest, service, total, propose,disbursed;
        public MyViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.loanHistoryCardView);
            statusValue = view.findViewById(R.id.loanHistoryStatusValue);
            principal = view.findViewById(R.id.loanHistoryPrincipalValue);
            interest = view.findViewById(R.id.loanHistoryInterestValue);
            service = view.findViewById(R.id.loanHistoryServiceValue);
            total = view.findViewById(R.id.loanHistoryTotalValue);
            propose = view.findViewById(R.id.loanHistoryCreatedAtValue);
            disbursed = view.findViewById(R.id.loanHistoryLoanDisbursedValue);
        }
    }
}
