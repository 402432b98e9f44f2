/*
 * Holds one borrower profile as a flat set of values that Gson maps to and from JSON. Each field
 * is tied to a snake_case key through @SerializedName, except the upload flags, whose keys are
 * camelCase. Every value is a String apart from the boolean flags, so amounts, identifiers, dates
 * and phone numbers stay raw text, and any parsing or checking happens outside this class. Most
 * fields are public and also have getters and setters that only assign or return, so direct field
 * access and the accessors see the same state. toString prints a subset of the fields as one line.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-arg constructor. Field initializers
 * such as prohibitedModifyInfo = true therefore run before any JSON value is applied.
 */
public class Profile {

    /**
     * creditRating, interest and maxLoan are stored as text. If the JSON sends a number, for
     * example 5000000, Gson's String adapter stores the text "5000000"; no numeric range or format
     * is enforced here.
     */
    @SerializedName("credit_rating")
    @Expose
    public String creditRating;

    @SerializedName("interest")
    @Expose
    public String interest;

    @SerializedName("max_loan")
    @Expose
    public String maxLoan;

    /**
     * noKtp is kept as text, so a value sent as a JSON string, including any leading zeros, is
     * stored exactly as sent.
     */
    @SerializedName("no_ktp")
    @Expose
    public String noKtp;

    /**
     * This field is private, unlike most fields here, so outside code reaches it only through
     * getEmail and setEmail. Gson still fills it by reflection, and toString leaves it out.
     */
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * whatsApp is read through getWhatsApp near the end of the class and is not part of the
     * toString output.
     */
    @SerializedName("whats_app")
    @Expose
    public String whatsApp;

    @SerializedName("no_npwp")
    @Expose
    public String noNpwp;

    @SerializedName("gender")
    @Expose
    public String gender;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("birth_place")
    @Expose
    public String birthPlace;

    /**
     * birthDate holds whatever date text the JSON carries. No format is parsed or checked, so an
     * empty or malformed date passes through unchanged.
     */
    @SerializedName("birth_date")
    @Expose
    public String birthDate;

    /**
     * The ref_..._id fields hold identifiers as plain text. Nothing here checks them against a
     * list, so any string, including an empty one, is accepted.
     */
    @SerializedName("ref_religion_id")
    @Expose
    public String refReligionId;

    @SerializedName("ref_race_id")
    @Expose
    public String refRaceId;

    @SerializedName("ref_education_id")
    @Expose
    public String refEducationId;

    @SerializedName("ref_marital_id")
    @Expose
    public String refMaritalId;

    @SerializedName("dependent")
    @Expose
    public String dependent;

    @SerializedName("mobile_phone")
    @Expose
    public String mobilePhone;

    @SerializedName("self_address_phone")
    @Expose
    public String selfAddressPhone;

    /**
     * selfAddress, selfAddressPhone and selfRefKodeposId, together with selfRefProvinceId through
     * selfRefKodepos further down, describe one address. The family_ and company_ fields repeat
     * the same layout under their own prefix.
     */
    @SerializedName("self_address")
    @Expose
    public String selfAddress;

    /**
     * The key self_ref_kodepos_id is separate from self_ref_kodepos below. The two fields are
     * independent, so setting one never changes the other, and the same split exists for the
     * family and company groups.
     */
    @SerializedName("self_ref_kodepos_id")
    @Expose
    public String selfRefKodeposId;

    @SerializedName("ref_housing_id")
    @Expose
    public String refHousingId;

    @SerializedName("family_name")
    @Expose
    public String  familyName;

    /**
     * Unlike the neighbouring ref keys, the key family_ref_relationship has no _id suffix. The
     * field name follows the key as given.
     */
    @SerializedName("family_ref_relationship")
    @Expose
    public String familyRefRelationship;

    @SerializedName("family_address_phone")
    @Expose
    public String familyAddressPhone;

    @SerializedName("family_address")
    @Expose
    public String familyAddress;

    @SerializedName("family_ref_kodepos_id")
    @Expose
    public String familyRefKodeposId;

    @SerializedName("source_info")
    @Expose
    public String sourceInfo;

    @SerializedName("ref_bank_id")
    @Expose
    public String refBankId;

    /**
     * bankAccountNumber and bankAccountName are included in toString output. bankPhone, below, is
     * not.
     */
    @SerializedName("bank_account_number")
    @Expose
    public String bankAccountNumber;

    @SerializedName("bank_account_name")
    @Expose
    public String bankAccountName;

    @SerializedName("bank_phone")
    @Expose
    public String bankPhone;

    @SerializedName("company_name")
    @Expose
    public String companyName;

    @SerializedName("company_address")
    @Expose
    public String companyAddress;

    @SerializedName("company_address_phone")
    @Expose
    public String companyAddressPhone;

    @SerializedName("company_ref_kodepos_id")
    @Expose
    public String companyRefKodeposId;

    @SerializedName("ref_job_id")
    @Expose
    public String refJobId;

    /**
     * income is text, as are expense and houseCredit further down. Comparing or adding them needs
     * parsing by the caller, which must also handle empty or non-numeric values.
     */
    @SerializedName("income")
    @Expose
    public String income;

    @SerializedName("position")
    @Expose
    public String position;

    @SerializedName("nomor_induk_pegawai")
    @Expose
    public String nomorIndukPegawai;

    /**
     * The job duration is split into two string fields, year and month. Nothing here combines
     * them, so "2" and "6" stay as two separate values rather than becoming 30 months.
     */
    @SerializedName("job_duration_year")
    @Expose
    public String jobDurationYear;

    @SerializedName("job_duration_month")
    @Expose
    public String jobDurationMonth;

    @SerializedName("expense")
    @Expose
    public String expense;

    @SerializedName("house_credit")
    @Expose
    public String houseCredit;

    @SerializedName("ref_job_position_id")
    @Expose
    public String refJobPositionId;

    @SerializedName("ref_job_sector_id")
    @Expose
    public String refJobSectorId;

    /**
     * The file_ fields, like ktpPath and kkPath, store only strings. This class never opens,
     * uploads or checks the files they point to.
     */
    @SerializedName("file_bank_account0")
    @Expose
    public String fileBankAccount0;

    @SerializedName("file_family_card")
    @Expose
    public String fileFamilyCard;

    @SerializedName("file_foto_profil")
    @Expose
    public String fileFotoProfil;

    @SerializedName("file_ktp")
    @Expose
    public String fileKtp;

    /**
     * selfRefProvinceId is the start of the second half of the self address group, ending with
     * selfRefKodepos. The family and company blocks below mirror it key for key.
     */
    @SerializedName("self_ref_province_id")
    @Expose
    public String selfRefProvinceId;

    @SerializedName("self_ref_city_id")
    @Expose
    public String selfRefCityId;

    @SerializedName("self_ref_kecamatan_id")
    @Expose
    public String selfRefKecamatanId;

    @SerializedName("self_ref_kelurahan_id")
    @Expose
    public String selfRefKelurahanId;

    @SerializedName("self_ref_kodepos")
    @Expose
    public String selfRefKodepos;

    @SerializedName("family_ref_province_id")
    @Expose
    public String  familyRefProvinceId;

    @SerializedName("family_ref_city_id")
    @Expose
    public String  familyRefCityId;

    @SerializedName("family_ref_kecamatan_id")
    @Expose
    public String  familyRefKecamatanId;

    @SerializedName("family_ref_kelurahan_id")
    @Expose
    public String  familyRefKelurahanId;

    @SerializedName("family_ref_kodepos")
    @Expose
    public String  familyRefKodepos;

    @SerializedName("company_ref_province_id")
    @Expose
    public String companyRefProvinceId;

    @SerializedName("company_ref_city_id")
    @Expose
    public String companyRefCityId;

    @SerializedName("company_ref_kecamatan_id")
    @Expose
    public String companyRefKecamatanId;

    @SerializedName("company_ref_kelurahan_id")
    @Expose
    public String companyRefKelurahanId;

    @SerializedName("company_ref_kodepos")
    @Expose
    public String companyRefKodepos;

    /**
     * businessField is private and is the last value printed by toString.
     */
    @SerializedName("business_field")
    @Expose
    private String businessField;

    /**
     * payType and payday are private, are reached only through their accessors, and are not
     * printed by toString.
     */
    @SerializedName("pay_type")
    @Expose
    private String payType;

    @SerializedName("payday")
    @Expose
    private String payday;

    /**
     * ktp_path is a separate key from file_ktp. setKtpPath leaves fileKtp untouched, and the
     * reverse also holds.
     */
    @SerializedName("ktp_path")
    @Expose
    public String ktpPath;

    @SerializedName("kk_path")
    @Expose
    public String kkPath;

    //for checking status
    @SerializedName("ktpUploaded")
    @Expose
    private boolean ktpUploaded;

    /**
     * These flags are primitive booleans that start false. A missing key or a JSON null leaves
     * them false, because Gson does not assign null to a primitive field.
     */
    @SerializedName("kkUploaded")
    @Expose
    private boolean kkUploaded;

    @SerializedName("payslipUploaded")
    @Expose
    private boolean payslipUploaded;

    @SerializedName("workingPictureUploaded")
    @Expose
    private boolean workingPictureUploaded;

    @SerializedName("bankStatementUploaded")
    @Expose
    private boolean bankStatementUploaded;

    /**
     * This flag defaults to true. Because the initializer runs before Gson applies the JSON, a
     * response without prohibited_modify_info, or with null for it, leaves the flag true. Only an
     * explicit false in the JSON or setProhibitedModifyInfo(false) clears it, and a new Profile()
     * built in code also starts at true.
     */
    @SerializedName("prohibited_modify_info")
    @Expose
    private boolean prohibitedModifyInfo = true;

    /**
     * modifyKtp has no initializer, so it stays false unless the JSON or setModifyKtp sets it.
     */
    @SerializedName("modify_ktp")
    @Expose
    private boolean modifyKtp;

    /**
     * toString builds one line of name='value' pairs. A null field prints as 'null' inside the
     * quotes, for example name='null', so the output cannot tell null apart from the text null. It
     * covers creditRating through businessField but leaves out email, whatsApp, bankPhone,
     * payType, payday, ktpPath, kkPath and every boolean flag.
     */
    @Override
    public String toString() {
        return "Profile{" +
                "creditRating='" + creditRating + '\'' +
                ", interest='" + interest + '\'' +
                ", maxLoan='" + maxLoan + '\'' +
                ", noKtp='" + noKtp + '\'' +
                ", noNpwp='" + noNpwp + '\'' +
                ", gender='" + gender + '\'' +
                ", name='" + name + '\'' +
                ", birthPlace='" + birthPlace + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", refReligionId='" + refReligionId + '\'' +
                ", refRaceId='" + refRaceId + '\'' +
                ", refEducationId='" + refEducationId + '\'' +
                ", refMaritalId='" + refMaritalId + '\'' +
                ", dependent='" + dependent + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", selfAddressPhone='" + selfAddressPhone + '\'' +
                ", selfAddress='" + selfAddress + '\'' +
                ", selfRefKodeposId='" + selfRefKodeposId + '\'' +
                ", refHousingId='" + refHousingId + '\'' +
                ", familyName='" + familyName + '\'' +
                ", familyRefRelationship='" + familyRefRelationship + '\'' +
                ", familyAddressPhone='" + familyAddressPhone + '\'' +
                ", familyAddress='" + familyAddress + '\'' +
                ", familyRefKodeposId='" + familyRefKodeposId + '\'' +
                ", sourceInfo='" + sourceInfo + '\'' +
                ", refBankId='" + refBankId + '\'' +
                ", bankAccountNumber='" + bankAccountNumber + '\'' +
                ", bankAccountName='" + bankAccountName + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyAddress='" + companyAddress + '\'' +
                ", companyAddressPhone='" + companyAddressPhone + '\'' +
                ", companyRefKodeposId='" + companyRefKodeposId + '\'' +
                ", refJobId='" + refJobId + '\'' +
                ", income='" + income + '\'' +
                ", position='" + position + '\'' +
                ", nomorIndukPegawai='" + nomorIndukPegawai + '\'' +
                ", jobDurationYear='" + jobDurationYear + '\'' +
                ", jobDurationMonth='" + jobDurationMonth + '\'' +
                ", expense='" + expense + '\'' +
                ", houseCredit='" + houseCredit + '\'' +
                ", refJobPositionId='" + refJobPositionId + '\'' +
                ", refJobSectorId='" + refJobSectorId + '\'' +
                ", fileBankAccount0='" + fileBankAccount0 + '\'' +
                ", fileFamilyCard='" + fileFamilyCard + '\'' +
                ", fileFotoProfil='" + fileFotoProfil + '\'' +
                ", fileSalaryReceipt='" + fileSalaryReceipt + '\'' +
                ", fileKtp='" + fileKtp + '\'' +
                ", selfRefProvinceId='" + selfRefProvinceId + '\'' +
                ", selfRefCityId='" + selfRefCityId+ '\'' +
                ", selfRefKecamatanId='" + selfRefKecamatanId + '\'' +
                ", selfRefKelurahanId='" + selfRefKelurahanId + '\'' +
                ", selfRefKodepos='" + selfRefKodepos + '\'' +
                ", familyRefProvinceId='" + familyRefProvinceId + '\'' +
                ", familyRefCityId='" + familyRefCityId + '\'' +
                ", familyRefKecamatanId='" + familyRefKecamatanId + '\'' +
                ", familyRefKelurahanId='" + familyRefKelurahanId + '\'' +
                ", familyRefKodepos='" + familyRefKodepos + '\'' +
                ", companyRefProvinceId='" + companyRefProvinceId + '\'' +
                ", companyRefCityId='" + companyRefCityId + '\'' +
                ", companyRefKecamatanId='" + companyRefKecamatanId + '\'' +
                ", companyRefKelurahanId='" + companyRefKelurahanId + '\'' +
                ", companyRefKodepos='" + companyRefKodepos + '\'' +
                ", businessField='" + businessField + '\'' +
                '}';
    }

    /**
     * This field is declared after toString but is still printed by it, because field declaration
     * order does not matter inside a method body. Gson maps it by its key like the other fields.
     */
    @SerializedName("file_salary_receipt")
    @Expose
    public String fileSalaryReceipt;

    /**
     * The accessors from here on only return or assign the field, with no null checks or
     * conversion, so any value, including null or an empty string, is stored as given.
     */
    public String getKkPath() {
        return kkPath;
    }

    public void setKkPath(String kkPath) {
        this.kkPath = kkPath;
    }

    /**
     * This returns true until something clears it, because of the field initializer above.
     */
    public boolean isProhibitedModifyInfo() {
        return prohibitedModifyInfo;
    }

    public void setProhibitedModifyInfo(boolean prohibitedModifyInfo) {
        this.prohibitedModifyInfo = prohibitedModifyInfo;
    }

    public boolean isModifyKtp() {
        return modifyKtp;
    }

    public void setModifyKtp(boolean modifyKtp) {
        this.modifyKtp = modifyKtp;
    }

    /**
     * getEmail and setEmail are the only way for outside code to reach the private email field.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getKtpPath() {
        return ktpPath;
    }

    public void setKtpPath(String ktpPath) {
        this.ktpPath = ktpPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCreditRating() {
        return creditRating;
    }

    public void setCreditRating(String creditRating) {
        this.creditRating = creditRating;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getMaxLoan() {
        return maxLoan;
    }

    public void setMaxLoan(String maxLoan) {
        this.maxLoan = maxLoan;
    }

    /**
     * getNoKtp returns the raw identifier text. Any length or digit check must be done by the
     * caller.
     */
    public String getNoKtp() {
        return noKtp;
    }

    public void setNoKtp(String noKtp) {
        this.noKtp = noKtp;
    }

    public String getNoNpwp() {
        return noNpwp;
    }

    public void setNoNpwp(String noNpwp) {
        this.noNpwp = noNpwp;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getRefReligionId() {
        return refReligionId;
    }

    public void setRefReligionId(String refReligionId) {
        this.refReligionId = refReligionId;
    }

    public String getRefRaceId() {
        return refRaceId;
    }

    public void setRefRaceId(String refRaceId) {
        this.refRaceId = refRaceId;
    }

    public String getRefEducationId() {
        return refEducationId;
    }

    public void setRefEducationId(String refEducationId) {
        this.refEducationId = refEducationId;
    }

    public String getRefMaritalId() {
        return refMaritalId;
    }

    public void setRefMaritalId(String refMaritalId) {
        this.refMaritalId = refMaritalId;
    }

    public String getDependent() {
        return dependent;
    }

    public void setDependent(String dependent) {
        this.dependent = dependent;
    }

    public String getSelfAddressPhone() {
        return selfAddressPhone;
    }

    public void setSelfAddressPhone(String selfAddressPhone) {
        this.selfAddressPhone = selfAddressPhone;
    }

    public String getSelfAddress() {
        return selfAddress;
    }

    public void setSelfAddress(String selfAddress) {
        this.selfAddress = selfAddress;
    }

    public String getSelfRefKodeposId() {
        return selfRefKodeposId;
    }

    public void setSelfRefKodeposId(String selfRefKodeposId) {
        this.selfRefKodeposId = selfRefKodeposId;
    }

    public String getRefHousingId() {
        return refHousingId;
    }

    public void setRefHousingId(String refHousingId) {
        this.refHousingId = refHousingId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyRefRelationship() {
        return familyRefRelationship;
    }

    public void setFamilyRefRelationship(String familyRefRelationship) {
        this.familyRefRelationship = familyRefRelationship;
    }

    public String getFamilyAddressPhone() {
        return familyAddressPhone;
    }

    public void setFamilyAddressPhone(String familyAddressPhone) {
        this.familyAddressPhone = familyAddressPhone;
    }

    public String getFamilyAddress() {
        return familyAddress;
    }

    public void setFamilyAddress(String familyAddress) {
        this.familyAddress = familyAddress;
    }

    public String getFamilyRefKodeposId() {
        return familyRefKodeposId;
    }

    public void setFamilyRefKodeposId(String familyRefKodeposId) {
        this.familyRefKodeposId = familyRefKodeposId;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public String getRefBankId() {
        return refBankId;
    }

    public void setRefBankId(String refBankId) {
        this.refBankId = refBankId;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyAddressPhone() {
        return companyAddressPhone;
    }

    public void setCompanyAddressPhone(String companyAddressPhone) {
        this.companyAddressPhone = companyAddressPhone;
    }

    public String getCompanyRefKodeposId() {
        return companyRefKodeposId;
    }

    public void setCompanyRefKodeposId(String companyRefKodeposId) {
        this.companyRefKodeposId = companyRefKodeposId;
    }

    public String getRefJobId() {
        return refJobId;
    }

    public void setRefJobId(String refJobId) {
        this.refJobId = refJobId;
    }

    /**
     * getIncome returns the stored text unchanged. For example, "7.500.000" stays as written, and
     * no currency or separator handling happens here.
     */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getNomorIndukPegawai() {
        return nomorIndukPegawai;
    }

    public void setNomorIndukPegawai(String nomorIndukPegawai) {
        this.nomorIndukPegawai = nomorIndukPegawai;
    }

    /**
     * getJobDurationYear and getJobDurationMonth return text, so arithmetic on them needs parsing
     * by the caller.
     */
    public String getJobDurationYear() {
        return jobDurationYear;
    }

    public void setJobDurationYear(String jobDurationYear) {
        this.jobDurationYear = jobDurationYear;
    }

    public String getJobDurationMonth() {
        return jobDurationMonth;
    }

    public void setJobDurationMonth(String jobDurationMonth) {
        this.jobDurationMonth = jobDurationMonth;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getHouseCredit() {
        return houseCredit;
    }

    public void setHouseCredit(String houseCredit) {
        this.houseCredit = houseCredit;
    }

    public String getRefJobPositionId() {
        return refJobPositionId;
    }

    public void setRefJobPositionId(String refJobPositionId) {
        this.refJobPositionId = refJobPositionId;
    }

    public String getRefJobSectorId() {
        return refJobSectorId;
    }

    public void setRefJobSectorId(String refJobSectorId) {
        this.refJobSectorId = refJobSectorId;
    }

    public String getFileBankAccount0() {
        return fileBankAccount0;
    }

    public void setFileBankAccount0(String fileBankAccount0) {
        this.fileBankAccount0 = fileBankAccount0;
    }

    public String getFileFamilyCard() {
        return fileFamilyCard;
    }

    public void setFileFamilyCard(String fileFamilyCard) {
        this.fileFamilyCard = fileFamilyCard;
    }

    public String getFileFotoProfil() {
        return fileFotoProfil;
    }

    public void setFileFotoProfil(String fileFotoProfil) {
        this.fileFotoProfil = fileFotoProfil;
    }

    /**
     * These accessors serve the field declared after toString; it behaves like the other public
     * file fields.
     */
    public String getFileSalaryReceipt() {
        return fileSalaryReceipt;
    }

    public void setFileSalaryReceipt(String fileSalaryReceipt) {
        this.fileSalaryReceipt = fileSalaryReceipt;
    }

    public String getFileKtp() {
        return fileKtp;
    }

    public void setFileKtp(String fileKtp) {
        this.fileKtp = fileKtp;
    }

    public String getSelfRefProvinceId() {
        return selfRefProvinceId;
    }

    public void setSelfRefProvinceId(String selfRefProvinceId) {
        this.selfRefProvinceId = selfRefProvinceId;
    }

    public String getSelfRefCityId() {
        return selfRefCityId;
    }

    public void setSelfRefCityId(String selfRefCityId) {
        this.selfRefCityId = selfRefCityId;
    }

    public String getSelfRefKecamatanId() {
        return selfRefKecamatanId;
    }

    public void setSelfRefKecamatanId(String selfRefKecamatanId) {
        this.selfRefKecamatanId = selfRefKecamatanId;
    }

    public String getSelfRefKelurahanId() {
        return selfRefKelurahanId;
    }

    public void setSelfRefKelurahanId(String selfRefKelurahanId) {
        this.selfRefKelurahanId = selfRefKelurahanId;
    }

    public String getSelfRefKodepos() {
        return selfRefKodepos;
    }

    public void setSelfRefKodepos(String selfRefKodepos) {
        this.selfRefKodepos = selfRefKodepos;
    }

    public String getFamilyRefProvinceId() {
        return familyRefProvinceId;
    }

    public void setFamilyRefProvinceId(String familyRefProvinceId) {
        this.familyRefProvinceId = familyRefProvinceId;
    }

    public String getFamilyRefCityId() {
        return familyRefCityId;
    }

    public void setFamilyRefCityId(String familyRefCityId) {
        this.familyRefCityId = familyRefCityId;
    }

    public String getFamilyRefKecamatanId() {
        return familyRefKecamatanId;
    }

    public void setFamilyRefKecamatanId(String familyRefKecamatanId) {
        this.familyRefKecamatanId = familyRefKecamatanId;
    }

    public String getFamilyRefKelurahanId() {
        return familyRefKelurahanId;
    }

    public void setFamilyRefKelurahanId(String familyRefKelurahanId) {
        this.familyRefKelurahanId = familyRefKelurahanId;
    }

    public String getFamilyRefKodepos() {
        return familyRefKodepos;
    }

    public void setFamilyRefKodepos(String familyRefKodepos) {
        this.familyRefKodepos = familyRefKodepos;
    }

    public String getCompanyRefProvinceId() {
        return companyRefProvinceId;
    }

    public void setCompanyRefProvinceId(String companyRefProvinceId) {
        this.companyRefProvinceId = companyRefProvinceId;
    }

    public String getCompanyRefCityId() {
        return companyRefCityId;
    }

    public void setCompanyRefCityId(String companyRefCityId) {
        this.companyRefCityId = companyRefCityId;
    }

    public String getCompanyRefKecamatanId() {
        return companyRefKecamatanId;
    }

    public void setCompanyRefKecamatanId(String companyRefKecamatanId) {
        this.companyRefKecamatanId = companyRefKecamatanId;
    }

    public String getCompanyRefKelurahanId() {
        return companyRefKelurahanId;
    }

    public void setCompanyRefKelurahanId(String companyRefKelurahanId) {
        this.companyRefKelurahanId = companyRefKelurahanId;
    }

    public String getCompanyRefKodepos() {
        return companyRefKodepos;
    }

    public void setCompanyRefKodepos(String companyRefKodepos) {
        this.companyRefKodepos = companyRefKodepos;
    }

    /**
     * The accessors for the private businessField, payType and payday follow. They are the only
     * outside access to these fields besides Gson.
     */
    public String getBusinessField() {
        return businessField;
    }

    public void setBusinessField(String businessField) {
        this.businessField = businessField;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayday() {
        return payday;
    }

    public void setPayday(String payday) {
        this.payday = payday;
    }

    /**
     * bankPhone is a public field whose accessor sits after the private ones. Direct access and
     * the accessor read the same value.
     */
    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    /**
     * isKtpUploaded reports the stored flag only. It does not look at fileKtp or ktpPath, so the
     * flag and those strings can disagree.
     */
    public boolean isKtpUploaded() {
        return ktpUploaded;
    }

    public void setKtpUploaded(boolean ktpUploaded) {
        this.ktpUploaded = ktpUploaded;
    }

    public boolean isKkUploaded() {
        return kkUploaded;
    }

    public void setKkUploaded(boolean kkUploaded) {
        this.kkUploaded = kkUploaded;
    }

    public boolean isPayslipUploaded() {
        return payslipUploaded;
    }

    public void setPayslipUploaded(boolean payslipUploaded) {
        this.payslipUploaded = payslipUploaded;
    }

    public boolean isWorkingPictureUploaded() {
        return workingPictureUploaded;
    }

    public void setWorkingPictureUploaded(boolean workingPictureUploaded) {
        this.workingPictureUploaded = workingPictureUploaded;
    }

    public boolean isBankStatementUploaded() {
        return bankStatementUploaded;
    }

    public void setBankStatementUploaded(boolean bankStatementUploaded) {
        this.bankStatementUploaded = bankStatementUploaded;
    }

    /**
     * getWhatsApp reads the public whatsApp field, which is also absent from toString.
     */
    public String getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }
}
