/*
 * Builds the pages of a ViewPager that shows a loan order's progress, inflating one entry of the
 * layouts array per page. Each instantiateItem call rebuilds an ordered list of stage records from
 * the order status, then fills the page at a position from the stage at the same index. A stage's
 * status, or its end status when status is empty, picks the title, number, detail text and colors
 * shown. Each page's view doubles as its key: it is added to the container when created and
 * removed in destroyItem.
 */
package com.weltafen.singa.buildnew.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.beans.adapter.main.HomeLoanData;
import com.weltafen.singa.buildnew.beans.main.HomeCurrentData;
import com.weltafen.singa.buildnew.beans.main.HomeInfoResp;
import com.zennorix.base.utils.UITimeUtil;
import com.zennorix.base.utils.UIViewUtil;

import java.util.ArrayList;
import java.util.List;

public class LoanPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The array's length is the page count; stages.get(position) below needs a stage at each page
     * index.
     */
    private int[] layouts;
    private HomeInfoResp.HomeCurrentStatus currentStatus;

    public LoanPagerAdapter(Context context, int[] layouts, HomeInfoResp.HomeCurrentStatus currentStatus) {
        this.context = context;
        this.layouts = layouts;
        this.currentStatus = currentStatus;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again on every call; the field only keeps the most recent one.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = layoutInflater.inflate(layouts[position], container, false);
        HomeCurrentData orderStatus = currentStatus.getOrder_status();
        // Stages chain in order: review, then pending loan, then repayment, each added only if
        // every earlier one is present. For example, review and pending set with repayment null
        // gives 2 stages; a null review gives none, even if later stages are set.
        List<HomeLoanData> stages = new ArrayList<>();
        if(orderStatus.getTo_be_reviewed() != null) {
            stages.add(orderStatus.getTo_be_reviewed());
            if(orderStatus.getPanding_loan()!= null) {
                stages.add(orderStatus.getPanding_loan());
                if(orderStatus.getTo_be_repaid() != null) {
                    stages.add(orderStatus.getTo_be_repaid());
                }
            }
        }
        HomeLoanData loanData = stages.get(position);
        TextView titleText = viewLayout.findViewById(R.id.home_loan_title);
        TextView unitText = viewLayout.findViewById(R.id.home_loan_day);
        TextView numText = viewLayout.findViewById(R.id.home_loan_day_num);
        TextView detailText = viewLayout.findViewById(R.id.home_loan_detail);
        // An empty status means the review phase, which is described by end_status.
        if(TextUtils.isEmpty(loanData.getStatus())) {
            if(TextUtils.isEmpty(loanData.getEnd_status())) {
                // When only the review stage exists, the number shows UITimeUtil's countdown to
                // getNextTime(start_time, 2).
                if(stages.size() == 1) {
                    String day = UITimeUtil.getTimeoutNoSubWithDate(UITimeUtil.getNextTime(loanData.getStart_time(), 2));
                    titleText.setText("Perkiraan hitungan mundur audit");
                    numText.setText(day);
                    titleText.setTextColor(context.getResources().getColor(R.color.color_title_33));
                    detailText.setText("Sedang dalam peninjauan, harap tunggu dengan sabar");
                } else {
                    titleText.setText("Waktu pengajuan pinjaman:" + loanData.getStart_time());
                    titleText.setTextColor(context.getResources().getColor(R.color.color_title_33));
                    // A missing end time falls back to the start time and is written back into the
                    // stage record, so later reads see it too.
                    if(loanData.getEnd_time() == null || TextUtils.isEmpty(loanData.getEnd_time())) {
                        loanData.setEnd_time(loanData.getStart_time());
                    }
                    detailText.setText("Waktu selesai verifikasi:" + loanData.getEnd_time());
                }
            } else {
                // The listed end codes show the failure texts in red with conduct days; any other
                // end code shows the start and end times.
                switch (loanData.getEnd_status()) {
                    case "91":
                    case "92":
                    case "94":
                    case "95":
                        numText.setText(loanData.getConduct_days());
                        titleText.setText("Pengajuan Belum Berhasil");
                        titleText.setTextColor(context.getResources().getColor(R.color.red_500));
                        detailText.setTextColor(context.getResources().getColor(R.color.red_500));
                        numText.setTextColor(context.getResources().getColor(R.color.red_500));
                        detailText.setText("Pengajuan belum berhasil, silahkan hubungi layanan pelanggan atau coba lagi dalam dua minggu");
                        break;
                    default:
                        titleText.setText("Waktu pengajuan pinjaman:" + loanData.getStart_time());
                        titleText.setTextColor(context.getResources().getColor(R.color.color_title_33));
                        detailText.setText("Waktu selesai verifikasi:" + loanData.getEnd_time());
                        break;
                }
            }
        } else {
            switch (loanData.getStatus()) {
                case "13":
                case "23":
                    // The last stage shows a countdown with conduct days, and earlier stages show
                    // the amount and disbursement time; with three stages, only position 2 takes
                    // the countdown branch.
                    if (position == stages.size() - 1) {
                        titleText.setText("Perkiraan hitung mundur pinjaman");
                        numText.setText(loanData.getConduct_days());
                        titleText.setTextColor(context.getResources().getColor(R.color.color_title_33));
                        detailText.setText("Apakah pinjaman, harap perhatikan cek");
                    } else {
                        // The amount is parsed as a float and truncated to int before formatting,
                        // so "1500000.75" displays as 1500000.
                        titleText.setText("Jumlah pinjaman:RP." + UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(loanData.getAmount())));
                        titleText.setTextColor(context.getResources().getColor(R.color.color_title_33));
                        detailText.setText("Waktu pencairan dana:" + loanData.getCreated_at());
                    }
                    break;
                case "61":
                    titleText.setText("Pinjaman gagal");
                    numText.setText("");
                    unitText.setText("");
                    titleText.setTextColor(context.getResources().getColor(R.color.red_500));
                    detailText.setTextColor(context.getResources().getColor(R.color.red_500));
                    detailText.setText("Harap isi informasi terkait nomor rekening yang benar untuk pinjaman, terima kasih atas kerja sama Anda");
                    // The default detail text set above stays only when bank_info_error is "1";
                    // any other value replaces it.
                    if (!loanData.getBank_info_error().equals("1")) {
                        detailText.setText("Terima kasih atas kerjasama anda, dan kami menghargai anda tetap tenang");
                    }
                    break;
                case "40":
                    // A result containing "-" is treated as past expiry, which switches the page
                    // to the red overdue texts.
                    String day1 = UITimeUtil.getTimeoutWithDateDistanceSystem(loanData.getExpire_time());
                    numText.setText(loanData.getOverdue_days());
                    if (day1.contains("-")) {
                        titleText.setText("Anda terlambat");
                        titleText.setTextColor(context.getResources().getColor(R.color.red_500));
                        detailText.setTextColor(context.getResources().getColor(R.color.red_500));
                        numText.setTextColor(context.getResources().getColor(R.color.red_500));
                        detailText.setText("Agar tidak mempengaruhi kredit Anda, harap bayar sesegera mungkin");
                    } else {
                        // When not past expiry, overdue_days is parsed as an int. Values 0 to 3
                        // take the yellow branch and values above 3 take the second branch (3
                        // itself matches the first). A negative value matches neither, leaving the
                        // layout's default texts and colors.
                        int time = Integer.parseInt(loanData.getOverdue_days());
                        if (time >= 0 && time <= 3) {
                            titleText.setText("Hitung mundur untuk pembayaran");
                            titleText.setTextColor(context.getResources().getColor(R.color.yellow));
                            detailText.setTextColor(context.getResources().getColor(R.color.yellow));
                            numText.setTextColor(context.getResources().getColor(R.color.yellow));
                            detailText.setText("Ini hampir tanggal pembayaran, tolong bayar sesegera mungkin");
                        } else if (time >= 3) {
                            titleText.setText("Hitung mundur untuk pembayaran");
                            titleText.setTextColor(context.getResources().getColor(R.color.color_bg));
                            detailText.setTextColor(context.getResources().getColor(R.color.color_bg));
                            numText.setTextColor(context.getResources().getColor(R.color.color_title_99));
                            detailText.setText("Ingatlah untuk membayar kembali tepat waktu");
                        }
                    }
                    break;
                // Any other status shows the closed-order texts in red.
                default:
                    titleText.setText("Pesanan tidak valid");
                    titleText.setTextColor(context.getResources().getColor(R.color.red_500));
                    detailText.setTextColor(context.getResources().getColor(R.color.red_500));
                    detailText.setText("Perintah ini sudah ditutup");
                    break;
            }
        }
        // The view is added before returning, because ViewPager expects instantiateItem to attach
        // the page itself; destroyItem removes it.
        container.addView(viewLayout);
        return viewLayout;
    }
}
