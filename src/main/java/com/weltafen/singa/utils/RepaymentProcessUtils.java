/*
 * Holds Indonesian-language payment instructions as pairs of public static strings, a Title and a
 * Content for each payment channel, describing how to pay a bill with a virtual account (VA)
 * number. Each Content is one literal joined with +: each \n starts a new line, and a lone \n
 * leaves a blank line between the mobile-banking section and the ATM section. Current pairs give
 * steps inside the channel's own app or ATM, while Other pairs describe a transfer from any other
 * bank. The fields are not final, so any code can reassign them at runtime, and edits to one
 * string never carry over to the others.
 */
package com.weltafen.singa.utils;

public class RepaymentProcessUtils {

    /**
     * Heading shown together with mandiriCurrentBankContent.
     */
    public static String mandiriCurrentBankTitle = "Membayar melalui Mandiri";

    /**
     * Two numbered lists, each restarting at 1. There are eight app steps, then eight ATM steps
     * that first enter the five-digit VA prefix and then the full VA number, followed by an
     * unnumbered note and a help line. Lines ending in a space before \n keep that space in the
     * displayed text.
     */
    public static String mandiriCurrentBankContent = "Mobile Banking \n" +
            "1.Buka aplikasi Livin by Mandiri\n" +
            "2.Pilih \"Transfer Rupiah\"\n" +
            "3.Pilih \"Transfer ke Penerima Baru\"\n" +
            "4.Pilih \"Bank Mandiri\" \n" +
            "5.Masukkan nomor VA dan tekan \"Lanjutkan\"\n" +
            "6.Muncul layar konfirmasi pembayaran, tekan \"Lanjutkan\"\n" +
            "7.Masukkan PIN \n" +
            "8.Selesai\n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"Bayar\"\n" +
            "3.Pilih \"Lainnya\"\n" +
            "4.Pilih \"Multi Payment\"\n" +
            "5.Masukkan 5 kode awal VA dan tekan \"BENAR\"\n" +
            "6.Masukkan nomor VA dan tekan \"BENAR\"\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Ya\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan ? \n" +
            "Hubungi 1500066";


    /**
     * Its wording differs from the identical text shared by permataOtherBankTitle,
     * bniOtherBankTitle and briOtherBankTitle, so equal titles do not imply the same content.
     */
    public static String mandiriOtherBankTitle = "Membayar melalui lainnya";
    public static String mandiriOtherBankContent =  "Mobile Banking/ Internet Banking\n" +
            "1.Buka aplikasi mobile banking.\n" +
            "2.Login ke dalam akun\n" +
            "3.Pilih transfer ke bank lainnya \n" +
            "4.Pilih Bank Mandiri (008) sebagain rekening tujuan \n" +
            "5.Masukan jumlah pembayaran sesuai dengan yang ditagihkan\n" +
            "6.Isi nomor rekening tujuan dengan 16-digit nomor kode  pembayaran VA <KODE PEMBAYARAN> lalu tekan \"Benar\"\n" +
            "7.Selesai \n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"TRANSFER\". Apabila menggunakan ATM BCA, pilih \"TRANSAKSI LAINNYA\" lalu \"TRANSFER\"\n" +
            "3.Pilih \u201cKE  REK BANK LAIN\" \n" +
            "4.Masukkan Kode Bank Mandiri (008) kemudian tekan \u201cBenar\"\n" +
            "5.Masukkan jumlah pembayaran sesuai dengan tagihan ( Jumlah yang ditransfer harus sama persis tidak boleh lebih dan kurang). Jumlah nominal yang tidak sesuai dengan tagihan akan menyebabkan transaksi gagal.\n" +
            "6.Isi nomor rekening tujuan dengan kode pembayaran kemudian tekan \u201cBenar\"\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Benar\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan ? \n" +
            "Hubungi 1500066";


    /**
     * Heading paired with permataCurrentBankContent.
     */
    public static String permataCurrentBankTitle = "Membayar melalui Permata";
    public static String permataCurrentBankContent =  "Mobile Banking/ Internet Banking\n" +
            "1.Buka aplikasi Permata Mobile X\n" +
            "2.Login ke dalam akun.\n" +
            "3.Pilih \u201cBayar Tagihan\u201d \n" +
            "4.Pilih \u201cAkun Virtual\u201d\n" +
            "5.Masukkan nomor VA dan tekan \u201cOK\u201d\n" +
            "6.Muncul layar konfirmasi pembayaran\n" +
            "7.Pilih sumber dana dan konfirmasi pembayaran\n" +
            "8.Masukkan PIN dan tekan \u201cOK\u201d\n" +
            "9.Selesai\n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN.\n" +
            "2.Pilih \"Transfer\". \n" +
            "3.Pilih \u201cPembayaran Lainnya\u201d\n" +
            "4.Pilih \u201cVirtual Account\u201d\n" +
            "5.Masukkan nomor VA dan tekan \u201cBENAR\u201d\n" +
            "6.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Benar\".\n" +
            "7.Pilih rekening anda.\n" +
            "8.Selesai.\n" +
            "\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan? \n" +
            "Hubungi 1500066";


    /**
     * Same text as bniOtherBankTitle and briOtherBankTitle, so several Other pairs shown together
     * get identical headings.
     */
    public static String permataOtherBankTitle = "Membayar melalui bank lainnya";
    /**
     * Same layout as the other Other contents; the main difference is the bank name and
     * three-digit code in step 4 of both sections. Changing the shared wording means editing each
     * of these strings separately.
     */
    public static String permataOtherBankContent = "Mobile Banking/ Internet Banking\n" +
            "1.Buka aplikasi mobile banking.\n" +
            "2.Login ke dalam akun\n" +
            "3.Pilih transfer ke bank lainnya \n" +
            "4.Pilih Bank Permata (013) sebagain rekening tujuan \n" +
            "5.Masukan jumlah pembayaran sesuai dengan yang ditagihkan\n" +
            "6.Isi nomor rekening tujuan dengan 16-digit nomor kode pembayaran VA <KODE PEMBAYARAN> lalu tekan \"Benar\"\n" +
            "7.Selesai\n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"TRANSFER\". Apabila menggunakan ATM BCA, pilih \"TRANSAKSI LAINNYA\" lalu \"TRANSFER\"\n" +
            "3.Pilih \"KE  REK BANK LAIN\"\n" +
            "4.Masukkan Kode Bank Permata (013) kemudian tekan \"Benar\"\n" +
            "5.Masukkan jumlah pembayaran sesuai dengan tagihan ( Jumlah yang ditransfer harus sama persis tidak boleh lebih dan kurang). Jumlah nominal yang tidak sesuai dengan tagihan akan menyebabkan transaksi gagal.\n" +
            "6.Isi nomor rekening tujuan dengan kode pembayaran kemudian tekan \"Benar\".\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Benar\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan? \n" +
            "Hubungi 1500066";

    /**
     * Like the other Current pairs, the bca pair pays straight into a virtual account, without a
     * bank code or amount step.
     */
    public static String bcaCurrentBankTitle = "Membayar melalui BCA";
    /**
     * Eight app steps and seven ATM steps; the app steps press OK and then Send after entering the
     * VA number.
     */
    public static String bcaCurrentBankContent = "Mobile Banking \n" +
            "1.Buka aplikasi BCA Mobile (M-bca)\n" +
            "2.Masukkan kode akses\n" +
            "3.Pilih \"m-Transfer\" \n" +
            "4.Pilih \"BCA Virtual Account\"\n" +
            "5.Masukkan nomor VA dan tekan \"OK\" dan \"Send\"\n" +
            "6.Muncul layar konfirmasi pembayaran, tekan \"OK\"\n" +
            "7.Masukkan PIN dan tekan \"OK\"\n" +
            "8.Selesai\n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"Transfer\"\n" +
            "3.Pilih \"Ke Rek BCA Virtual Account\"\n" +
            "4.Pilih \"Virtual Account\"\n" +
            "5.Masukkan nomor VA dan tekan \"BENAR\"\n" +
            "6.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Benar\"\n" +
            "7.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan ? \n" +
            "Hubungi 1500066";

    /**
     * Heading for the only pair that describes paying at a store cashier rather than through a
     * bank.
     */
    public static String alfaCurrentBankTitle = "Membayar di Alfamart";
    /**
     * Four numbered steps only, with no section headings, blank line, note or help line. Step 2
     * gives the payee phrase to tell the cashier, and step 4 reminds the payer to keep the
     * receipt. Like every other content, the final line has no trailing \n.
     */
    public static String alfaCurrentBankContent = "1.Datang ke Alfamart terdekat.\n" +
            "2.Lakukan pembayaran di kasir dan sampaikan keinginan untuk membayar \"Financial Technology via Xendit\" .\n" +
            "3.Tunjukkan nomor VA kepada petugas kasir.\n" +
            "4.Bayar sesuai jumlah tagihan. Jangan lupa mengambil struk/ bukti pembayaran.";

    /**
     * Heading for bniCurrentBankContent; unlike the first three Current titles, it includes the
     * word Bank before the channel name.
     */
    public static String bniCurrentBankTitle = "Membayar melalui Bank BNI";
    /**
     * Its app section is the longest, at ten steps, because it picks a debit account and a new
     * input before the VA number. Its ATM section pays from a savings account through the VA
     * billing menu.
     */
    public static String bniCurrentBankContent = "Mobile Banking \n" +
            "1.Buka aplikasi BNI  Mobile Banking\n" +
            "2.Login ke dalam akun\n" +
            "3.Pilih \"Transfer\" \n" +
            "4.Pilih \"Virtual Account Billing\"\n" +
            "5.Pilih \"Rekening Debet\"\n" +
            "6.Pilih \"Input Baru\" \n" +
            "7.Masukkan nomor VA dan tekan \"Lanjut\"\n" +
            "8.Muncul layar konfirmasi pembayaran\n" +
            "9.Masukkan PIN, tekan \"Lanjut\" \n" +
            "10.Selesai\n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"Menu Lain\"\n" +
            "3.Pilih \"Transfer\"\n" +
            "4.Pilih \"Dari Rekening Tabungan\"\n" +
            "5.Pilih \"Virtual Account Billing\"\n" +
            "6.Masukkan nomor VA dan tekan \"BENAR\"\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"BENAR\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan ? \n" +
            "Hubungi 1500066";

    /**
     * Identical text to permataOtherBankTitle and briOtherBankTitle.
     */
    public static String bniOtherBankTitle = "Membayar melalui bank lainnya";
    /**
     * Follows permataOtherBankContent line for line except for the bank name and code in step 4 of
     * both sections. Spacing also differs: a double space in app step 6 and no space before the
     * final newline of the help question.
     */
    public static String bniOtherBankContent = "Mobile Banking/ Internet Banking\n" +
            "1.Buka aplikasi mobile banking.\n" +
            "2.Login ke dalam akun\n" +
            "3.Pilih transfer ke bank lainnya \n" +
            "4.Pilih Bank BNI (009) sebagain rekening tujuan \n" +
            "5.Masukan jumlah pembayaran sesuai dengan yang ditagihkan\n" +
            "6.Isi nomor rekening tujuan dengan 16-digit nomor kode  pembayaran VA <KODE PEMBAYARAN> lalu tekan \"Benar\"\n" +
            "7.Selesai \n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"TRANSFER\". Apabila menggunakan ATM BCA, pilih \"TRANSAKSI LAINNYA\" lalu \"TRANSFER\"\n" +
            "3.Pilih \"KE  REK BANK LAIN\"\n" +
            "4.Masukkan Kode Bank BNI (009) kemudian tekan \"Benar\"\n" +
            "5.Masukkan jumlah pembayaran sesuai dengan tagihan ( Jumlah yang ditransfer harus sama persis tidak boleh lebih dan kurang). Jumlah nominal yang tidak sesuai dengan tagihan akan menyebabkan transaksi gagal.\n" +
            "6.Isi nomor rekening tujuan dengan kode pembayaran kemudian tekan \"Benar\"\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Benar\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan ?\n" +
            "Hubungi 1500066";

    /**
     * Heading for briCurrentBankContent.
     */
    public static String briCurrentBankTitle = "Membayar melalui Bank BRI";
    /**
     * Both sections pay through the channel's own VA menu item, chosen in app step 3 and ATM step
     * 5. The app section selects the source of funds after the confirmation screen, then asks for
     * the PIN.
     */
    public static String briCurrentBankContent = "Mobile Banking \n" +
            "1.Buka aplikasi BRI Mobile Banking\n" +
            "2.Login ke dalam akun\n" +
            "3.Pilih \"BRIVA\" \n" +
            "4.Pilih \"Pembayaran Baru\"\n" +
            "5.Masukkan nomor VA dan tekan \"Lanjut\"\n" +
            "6.Muncul layar konfirmasi pembayaran \n" +
            "7.Pilih sumber dana dan tekan \"Bayar\"\n" +
            "8.Masukkan PIN, tekan \"OK\" \n" +
            "9.Selesai\n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"Menu Lainnya\"\n" +
            "3.Pilih \"Pembayaran atau pembelian\"\n" +
            "4.Pilih \"Pembayaran / Pembelian lainnya\"\n" +
            "5.Pilih \"BRIVA\"\n" +
            "6.Masukkan nomor VA dan tekan \"BENAR\"\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"BENAR\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan? \n" +
            "Hubungi 1500066";

    /**
     * Third copy of the shared Other title text; changing one of the three leaves the other two as
     * they are.
     */
    public static String briOtherBankTitle = "Membayar melalui bank lainnya";
    /**
     * Matches bniOtherBankContent except for the bank name and code in step 4 of each section and
     * the extra space after "KE  REK BANK LAIN". As in the other Other contents, ATM step 5 says a
     * transfer not matching the bill exactly will fail.
     */
    public static String briOtherBankContent = "Mobile Banking/ Internet Banking\n" +
            "1.Buka aplikasi mobile banking.\n" +
            "2.Login ke dalam akun\n" +
            "3.Pilih transfer ke bank lainnya \n" +
            "4.Pilih Bank BRI (002) sebagain rekening tujuan \n" +
            "5.Masukan jumlah pembayaran sesuai dengan yang ditagihkan\n" +
            "6.Isi nomor rekening tujuan dengan 16-digit nomor kode  pembayaran VA <KODE PEMBAYARAN> lalu tekan \"Benar\"\n" +
            "7.Selesai \n" +
            "\n" +
            "Gerai ATM/ Transfer Bank\n" +
            "1.Masukkan PIN\n" +
            "2.Pilih \"TRANSFER\". Apabila menggunakan ATM BCA, pilih \"TRANSAKSI LAINNYA\" lalu \"TRANSFER\"\n" +
            "3.Pilih \"KE  REK BANK LAIN\" \n" +
            "4.Masukkan Kode Bank BRI (002) kemudian tekan \"Benar\"\n" +
            "5.Masukkan jumlah pembayaran sesuai dengan tagihan ( Jumlah yang ditransfer harus sama persis tidak boleh lebih dan kurang). Jumlah nominal yang tidak sesuai dengan tagihan akan menyebabkan transaksi gagal.\n" +
            "6.Isi nomor rekening tujuan dengan kode pembayaran kemudian tekan \"Benar\"\n" +
            "7.Muncul layar konfirmasi transfer yang berisi nomor rekening tujuan bank Permata dan Nama berserta jumlah yang dibayar. Jika sudah benar, Tekan \"Benar\"\n" +
            "8.Selesai\n" +
            "*Gunakan Real Time Transfer\n" +
            "Butuh bantuan ?\n" +
            "Hubungi 1500066";
}
