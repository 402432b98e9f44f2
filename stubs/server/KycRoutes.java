// Stand-in for the app's loan server, which cannot be had: profile (KYC wizard), KTP card, face / liveness and address paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.LoanServer.Fail;
import server.LoanServer.Reply;
import server.LoanServer.Req;
import server.LoanServer.Shape;

final class KycRoutes {
    static final String BASIC = "user_basic_info", WORK = "user_work_info", CONTACTS = "user_contacts_info", BANK = "user_bank_card_info";
    /** Emergency contacts the wizard asks for; the code savePersonalDataForPart / getUserInfoByKtp answer for a NIK held by another account. */
    static final int CONTACT_ROWS = 2, KTP_REGISTERED = 409;
    private static final long FACE_TTL = 30 * 60_000L;
    private static final Set<String> META = Set.of("type", "data", "scenario", "face_upload_token", "signature");
    private static final String[] KTP_FIELDS = {"name", "ktp_number", "birthday", "birthplace", "gender", "ref_residential_addr_province_id",
            "ref_residential_addr_city_id", "ref_residential_addr_region_id", "ref_residential_addr_village_id", "residential_addr_detail", "rt_rw"};
    private static final JsonArray GENDER = opts("Laki-laki", "Perempuan"),
            HOUSING = opts("Milik sendiri", "Milik orang tua", "Sewa / kontrak", "Kos", "Rumah dinas"),
            EDUCATION = opts("SD", "SMP", "SMA / SMK", "Diploma", "S1", "S2", "S3"),
            MARITAL = opts("Belum menikah", "Menikah", "Cerai hidup", "Cerai mati"),
            JOB = opts("Karyawan swasta", "PNS", "TNI / Polri", "Wiraswasta", "Guru / Dosen", "Tenaga kesehatan", "Buruh", "Pengemudi ojek online", "Lainnya"),
            RELATION = opts("Orang tua", "Pasangan", "Saudara kandung", "Anak", "Teman", "Rekan kerja"),
            BANKS = opts("Bank Central Asia (BCA)", "Bank Rakyat Indonesia (BRI)", "Bank Negara Indonesia (BNI)", "Bank Mandiri", "CIMB Niaga",
                    "Bank Tabungan Negara (BTN)", "Bank Syariah Indonesia (BSI)", "Bank Danamon", "PermataBank");
    /** Province | city | kecamatan (id and name each) | its kelurahan; kelurahan ids are the kecamatan id and a two-digit number. */
    private static final String REGIONS = """
            45|DKI JAKARTA|4501|KOTA JAKARTA SELATAN|450101|KEBAYORAN BARU|SENAYAN,GUNUNG,KRAMAT PELA,MELAWAI,SELONG
            45|DKI JAKARTA|4501|KOTA JAKARTA SELATAN|450102|TEBET|TEBET BARAT,TEBET TIMUR,MANGGARAI,BUKIT DURI,KEBON BARU
            45|DKI JAKARTA|4502|KOTA JAKARTA PUSAT|450201|MENTENG|MENTENG,GONDANGDIA,CIKINI,PEGANGSAAN,KEBON SIRIH
            45|DKI JAKARTA|4503|KOTA JAKARTA TIMUR|450301|JATINEGARA|BALI MESTER,KAMPUNG MELAYU,BIDARA CINA,CIPINANG CEMPEDAK,RAWA BUNGA
            46|JAWA BARAT|4601|KOTA BANDUNG|460101|COBLONG|DAGO,LEBAK SILIWANGI,SEKELOA,CIPAGANTI,LEBAK GEDE
            46|JAWA BARAT|4601|KOTA BANDUNG|460102|SUMUR BANDUNG|BRAGA,MERDEKA,BABAKAN CIAMIS,KEBON PISANG
            46|JAWA BARAT|4602|KOTA BEKASI|460201|BEKASI TIMUR|MARGAHAYU,BEKASI JAYA,DUREN JAYA,AREN JAYA
            47|JAWA TENGAH|4701|KOTA SEMARANG|470101|SEMARANG TENGAH|SEKAYU,KAUMAN,PANDANSARI,MIROTO,GABAHAN
            49|JAWA TIMUR|4901|KOTA SURABAYA|490101|GUBENG|GUBENG,AIRLANGGA,MOJO,KERTAJAYA,PUCANG SEWU
            50|BANTEN|5001|KOTA TANGERANG|500101|TANGERANG|SUKAASIH,BABAKAN,SUKARASA,TANAH TINGGI,SUKASARI""";
    private static final Map<String, String[]> REGION = new HashMap<>();
    private static final Map<String, JsonArray> KELURAHAN = new HashMap<>();
    private static final Map<String, String[]> FORMATS = new HashMap<>();

    static {
        for (String line : REGIONS.split("\n")) {
            String[] p = line.trim().split("\\|");
            REGION.put(p[0], new String[]{p[1], "0"});
            REGION.put(p[2], new String[]{p[3], p[0]});
            REGION.put(p[4], new String[]{p[5], p[2]});
            JsonArray kel = new JsonArray();
            String[] names = p[6].split(",");
            for (int i = 0; i < names.length; i++) {
                String id = p[4] + String.format("%02d", i + 1);
                REGION.put(id, new String[]{names[i], p[4]});
                kel.add(State.obj("id", id, "value", names[i]));
            }
            KELURAHAN.put(p[4], kel);
        }
        String phone = "\\+?[0-9][0-9 \\-]{5,15}";
        String[][] f = {{"ktp_number", "\\d{16}", "Nomor KTP harus 16 digit"}, {"birthday", "\\d{4}-\\d{2}-\\d{2}( .*)?", "Tanggal lahir tidak valid"},
                {"email", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "Email tidak valid"}, {"post_code", "\\d{5}", "Kode pos harus 5 digit"},
                {"whatsapp", phone, "Nomor WhatsApp tidak valid"}, {"work_phone", phone, "Nomor telepon kantor tidak valid"},
                {"phone_number", phone, "Nomor ponsel kontak tidak valid"}, {"income", "\\d{1,10}", "Penghasilan tidak valid"},
                {"work_years", "\\d{1,2}", "Lama bekerja tidak valid"}, {"account_number", "\\d{5,20}", "Nomor rekening tidak valid"}};
        for (String[] x : f) FORMATS.put(x[0], new String[]{x[1], x[2]});
    }

    /** One field of a part as getPersonalInfo lists it; a label marks it required (and names it in messages). */
    private record F(String key, String type, JsonArray opts, String label) {
    }

    private static final List<F> BASIC_F = List.of(new F("id", "hidden", null, null), new F("name", "text", null, "Nama lengkap"),
            new F("ktp_number", "text", null, "Nomor KTP"), new F("gender", "select", GENDER, "Jenis kelamin"),
            new F("birthday", "date", null, "Tanggal lahir"), new F("birthplace", "text", null, "Tempat lahir"),
            new F("ref_residential_addr_province_id", "address", null, "Provinsi"), new F("ref_residential_addr_city_id", "address", null, "Kota / kabupaten"),
            new F("ref_residential_addr_region_id", "address", null, "Kecamatan"), new F("ref_residential_addr_village_id", "address", null, "Kelurahan"),
            new F("residential_addr_detail", "text", null, "Alamat lengkap"), new F("rt_rw", "text", null, "RT/RW"),
            new F("post_code", "text", null, null), new F("ref_housing_id", "select", HOUSING, "Status tempat tinggal"),
            new F("ref_education_id", "select", EDUCATION, "Pendidikan terakhir"), new F("ref_marital_id", "select", MARITAL, "Status pernikahan"),
            new F("email", "text", null, null), new F("whatsapp", "text", null, null), new F("mothers_name", "text", null, null),
            new F("ktp_image_url", "image", null, null));
    private static final List<F> WORK_F = List.of(new F("id", "hidden", null, null), new F("company_name", "text", null, "Nama perusahaan"),
            new F("work_phone", "text", null, "Telepon kantor"), new F("ref_company_addr_province_id", "address", null, "Provinsi kantor"),
            new F("ref_company_addr_city_id", "address", null, "Kota / kabupaten kantor"), new F("ref_company_addr_region_id", "address", null, "Kecamatan kantor"),
            new F("ref_company_addr_village_id", "address", null, "Kelurahan kantor"), new F("company_addr_detail", "text", null, "Alamat kantor"),
            new F("ref_job_id", "select", JOB, "Pekerjaan"), new F("income", "text", null, "Penghasilan bulanan"),
            new F("work_years", "text", null, "Lama bekerja"));
    private static final List<F> BANK_F = List.of(new F("id", "hidden", null, null), new F("ref_bank_id", "select", BANKS, "Nama bank"),
            new F("account_number", "text", null, "Nomor rekening"), new F("account_name", "text", null, null));
    private static final List<F> CONTACT_F = List.of(new F("id", "hidden", null, null), new F("name", "text", null, "Nama kontak darurat"),
            new F("phone_number", "text", null, "Nomor ponsel kontak darurat"), new F("ref_relationship_id", "select", RELATION, "Hubungan kontak darurat"));

    private record Img(String id, String owner, String name, long size, String sha256) {
    }

    private record Face(String token, String user, String scenes, String type, long at) {
    }

    /** What this file keeps: uploads, issued face tokens and licences, liveness results, contact-picker failures, NIK conflicts. */
    private static final class Kyc {
        final Map<String, Img> images = new HashMap<>();
        final Map<String, Face> faces = new HashMap<>(), lastFace = new HashMap<>();
        final Map<String, Long> licenses = new HashMap<>();
        final Map<String, Set<String>> livenessIds = new HashMap<>();
        final Set<String> sdkFailed = new HashSet<>(), badModels = new HashSet<>();
        final Map<String, String> conflicts = new HashMap<>(), mobileMoves = new HashMap<>();
        int nextId = 1, nextImage = 1;
        State st;
    }

    private KycRoutes() {
    }

    static void register(LoanServer s) {
        State st = s.state;
        Kyc k = new Kyc();
        k.st = st;
        s.on("new/users/savePersonalDataForPart", Shape.OBS_KT, r -> savePart(st, k, r));
        s.on("new/users/getPersonalInfo", Shape.OBS_KT, r -> {
            State.User u = r.me();
            String type = r.str("type", "");
            JsonObject o = new JsonObject();
            for (String t : type.isEmpty() ? new String[]{BASIC, WORK, CONTACTS, BANK} : new String[]{type}) o.add(t, info(u, t));
            return Reply.ok(o);
        });
        s.on("new/users/getPersonalInfoForUserCenter", Shape.OBS, r -> Reply.ok(userCenter(r.me())));
        s.on("new/users/getPersonalInfoPercentage", Shape.KT, r -> {
            State.User u = r.me();
            JsonObject o = progress(u);
            o.addProperty("is_new_user", u.orders.isEmpty());
            o.add("bank_info_error", bankError(u));
            o.add("user_info", State.obj("personalInfo", info(u, BASIC), "workInfo", info(u, WORK),
                    "contactsInfo", info(u, CONTACTS), "bankInfo", info(u, BANK)));
            return Reply.ok(o);
        });
        s.on("new/users/checkUserDataCompleteness", Shape.OBS, r -> {
            JsonObject o = progress(r.me());
            o.remove("ktp_image_url");
            o.add("bank_info_error", bankError(r.me()));
            return Reply.ok(o);
        });
        s.on("new/users/checkContactSelect", Shape.OBS, r -> {
            r.me();
            return Reply.ok(k.badModels.contains(r.str("phone_model", "")) ? 1 : 0);
        });
        s.on("new/users/contactDataException", Shape.FLAT, r -> {
            r.me();
            String model = r.str("deviceName", "").trim();
            if (!model.isEmpty() && k.badModels.add(model)) LoanServer.log("contact picker fails on " + model);
            return Reply.ok(new JsonObject());
        });
        s.on("new/users/getAdditionalInfo", Shape.KT, r -> Reply.ok(additional(r.me())));
        s.on("new/users/saveAdditionalInfo", Shape.KT, r -> saveAdditional(k, r));
        s.on("new/users/getKelurahanFromKecamatanId", Shape.FLAT, r -> {
            JsonArray l = KELURAHAN.get(r.str("kecamatan_id", "").trim());
            return Reply.ok(State.obj("kelurahanList", l == null ? new JsonArray() : l.deepCopy()));
        });
        s.on("new/public/getBankList", Shape.OBS, r -> Reply.ok(BANKS.deepCopy()));
        s.on("new/users/SMSVerification", Shape.FLAT, r -> {
            State.User u = r.me();
            String phone = r.str("mobile_phone", u.phone);
            if (!State.key(phone).equals(u.key)) throw new Fail(400, "Nomor ponsel tidak sesuai dengan akun Anda");
            if (!st.checkCode(phone, r.str("code"))) throw new Fail(400, "Kode verifikasi salah atau kedaluwarsa");
            return Reply.ok(State.obj("signature", st.sign(phone)));
        });
        for (String p : new String[]{"new/users/uploadKtpFile", "new/users/uploadKtpFiles", "new/users/uploadOldKtpFiles"})
            s.on(p, Shape.OBS, r -> Reply.ok(State.obj("url", url(r, upload(k, r)))));
        s.on("new/users/ocrOldKtpFiles", Shape.OBS, r -> {
            String url = url(r, upload(k, r));
            JsonObject o = ktpFields(r.me());
            o.addProperty("url", url);
            return Reply.ok(o);
        });
        s.on("new/users/ocrKtpFiles", Shape.OBS, r -> Reply.ok(readKtp(st, k, r.me(), r.need("img_url"), r.str("isWrite", "1"), r.str("mainOrderId"))));
        s.on("new/index/getUserInfoByKtp", Shape.KT, r -> {
            State.User u = r.me();
            String url = State.decrypt(r.need("img_url"), r.need("ky"));
            if (url.isEmpty()) throw new Fail(400, "Gambar tidak bisa dipecahkan");
            return Reply.ok(readKtp(st, k, u, url, r.str("isWrite", "1"), r.str("mainOrderId")));
        });
        s.on("new/users/getAlreadyRegisterKtp", Shape.KT, r -> {
            State.User u = r.me();
            String nik = r.need("ktpNumber");
            State.User owner = owner(st, u, nik);
            if (owner == null) throw new Fail(400, "NIK ini tidak terdaftar di akun lain");
            return Reply.ok(State.obj("name", maskName(str(owner.profile.get(BASIC), "name")), "mobileNo", maskPhone(owner.phone), "ktpNumber", nik));
        });
        s.on("new/index/liveStrategy", Shape.KT, r -> liveStrategy(st, k, r));
        s.on("V1/service/liveness-auth-license", Shape.FLAT, r -> {
            State.User u = r.me();
            String lic = license(k);
            return Reply.ok(State.obj("liveness", !u.profile.containsKey("face"), "license", lic, "expireTimestamp", k.licenses.get(lic)));
        });
        s.on("new/users/logLivenessCall", Shape.KT, r -> logLiveness(st, k, r));
        s.on("new/users/saveLivenessId", Shape.FLAT, r -> {
            State.User u = r.me();
            String id = r.need("liveness_id");
            if (!k.livenessIds.getOrDefault(u.id, Set.of()).contains(id)) throw new Fail(400, "ID liveness tidak valid");
            JsonObject face = u.profile.containsKey("face") ? u.profile.get("face").deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) face.add(e.getKey(), e.getValue());
            u.profile.put("face", face);
            return Reply.ok(new JsonObject());
        });
        s.on("new/users/uploadLivenessUrlPath", Shape.OBS, r -> {
            State.User u = r.me();
            String url = r.str("url", r.str("img_url", ""));
            if (image(k, u, url) == null) throw new Fail(400, "Foto wajah tidak ditemukan, silakan unggah ulang");
            String token = r.str("face_token", "");
            if (!token.isEmpty() && face(k, u, token) == null) throw new Fail(400, "Verifikasi wajah kedaluwarsa, silakan ulangi");
            passFace(st, k, u, r.body.deepCopy());
            return Reply.ok(State.obj("url", url));
        });
    }

    /** Completion of each KYC part in percent (100 = done), as getPersonalInfoPercentage answers it. */
    static JsonObject progress(State.User u) {
        int done = 0;
        JsonArray rows = contacts(u);
        for (JsonElement e : rows) if (percent(CONTACT_F, e.getAsJsonObject()) == 100) done++;
        return State.obj("personal", percent(BASIC_F, u.profile.get(BASIC)), "work", percent(WORK_F, u.profile.get(WORK)),
                "contacts", Math.min(100, done * 100 / CONTACT_ROWS), "bank", percent(BANK_F, u.profile.get(BANK)),
                "ktp_image_url", str(u.profile.get("ktp"), "ktp_image_url").isEmpty() ? 0 : 100);
    }

    /** Every part saved and the KTP photo read: what a loan application needs of the profile. */
    static boolean complete(State.User u) {
        for (Map.Entry<String, JsonElement> e : progress(u).entrySet()) if (e.getValue().getAsInt() < 100) return false;
        return true;
    }

    private static Reply savePart(State st, Kyc k, Req r) {
        State.User u = r.me();
        String type = r.need("type");
        JsonArray rows = null;
        if (r.str("data") != null) {
            try {
                rows = JsonParser.parseString(r.str("data")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail(400, "Format data tidak valid");
            }
        }
        if (CONTACTS.equals(type)) return saveContacts(k, u, rows);
        List<F> fields = BASIC.equals(type) ? BASIC_F : WORK.equals(type) ? WORK_F : BANK.equals(type) ? BANK_F : null;
        if (fields == null) throw new Fail(400, "Jenis data tidak dikenal");
        JsonObject part = copy(u.profile.get(type));
        if (rows != null && (rows.isEmpty() || !rows.get(0).isJsonObject())) throw new Fail(400, "Format data tidak valid");
        for (Map.Entry<String, JsonElement> e : (rows != null ? rows.get(0).getAsJsonObject() : r.body).entrySet())
            if (rows != null || !META.contains(e.getKey())) part.add(e.getKey(), e.getValue());
        if (BANK.equals(type)) part.addProperty("account_number", str(part, "account_number").replace(" ", ""));
        validate(fields, part);
        if (BASIC.equals(type)) checkNik(st, k, u, str(part, "ktp_number"));
        int review = BANK.equals(type) ? bankChange(st, k, r, u, part) : 0;
        part.addProperty("id", u.profile.containsKey(type) ? str(u.profile.get(type), "id") : String.valueOf(k.nextId++));
        u.profile.put(type, part);
        if (BASIC.equals(type)) u.name = str(part, "name");
        return Reply.ok(State.obj("id", str(part, "id"), "need_review", review));
    }

    private static Reply saveContacts(Kyc k, State.User u, JsonArray rows) {
        if (rows == null || rows.size() < CONTACT_ROWS) throw new Fail(400, "Lengkapi " + CONTACT_ROWS + " kontak darurat");
        Set<String> phones = new HashSet<>(), names = new HashSet<>(), known = new HashSet<>();
        for (JsonElement e : contacts(u)) known.add(str(e.getAsJsonObject(), "id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (!e.isJsonObject()) throw new Fail(400, "Format data tidak valid");
            JsonObject c = e.getAsJsonObject().deepCopy();
            validate(CONTACT_F, c);
            String key = State.key(str(c, "phone_number"));
            if (key.length() < 8 || key.length() > 13) throw new Fail(400, "Nomor ponsel kontak tidak valid");
            if (key.equals(u.key)) throw new Fail(400, "Kontak darurat tidak dapat diri Anda sendiri. Mohon pilih kontak berbeda");
            if (!phones.add(key) || !names.add(str(c, "name").trim().toLowerCase())) throw new Fail(400, "Kontak darurat tidak boleh sama");
            if (!known.remove(str(c, "id"))) c.addProperty("id", String.valueOf(k.nextId++));
            out.add(c);
        }
        u.profile.put(CONTACTS, State.obj("data", out));
        return Reply.ok(State.obj("need_review", 0));
    }

    /** A new bank account over a saved one needs this user's face token (from liveStrategy) or an OTP signature; the latter goes to review. */
    private static int bankChange(State st, Kyc k, Req r, State.User u, JsonObject part) {
        JsonObject old = u.profile.get(BANK);
        if (old == null || (str(old, "ref_bank_id").equals(str(part, "ref_bank_id")) && str(old, "account_number").equals(str(part, "account_number"))))
            return 0;
        Face f = takeFace(k, u, r.str("face_upload_token", ""));
        if (f != null) {
            passFace(st, k, u, State.obj("face_token", f.token(), "scenes", f.scenes(), "type", f.type()));
            return 0;
        }
        if (st.takeSignature(r.str("signature"), u.phone)) return 1;
        throw new Fail(403, "Verifikasi wajah atau kode OTP diperlukan untuk mengubah rekening bank");
    }

    private static void validate(List<F> fields, JsonObject part) {
        String parent = "0";
        for (F f : fields) {
            String v = str(part, f.key());
            if (v.isEmpty()) {
                if (f.label() != null) throw new Fail(400, f.label() + " wajib diisi");
                continue;
            }
            String[] fmt = FORMATS.get(f.key());
            if (fmt != null && !v.matches(fmt[0])) throw new Fail(400, fmt[1]);
            if (f.opts() != null && !hasOpt(f.opts(), v)) throw new Fail(400, f.label() + " tidak valid");
            if (f.type().equals("address")) {
                String[] n = REGION.get(v);
                if (n == null || !n[1].equals(parent)) throw new Fail(400, f.label() + " tidak valid");
                parent = v;
            }
        }
    }

    private static int percent(List<F> fields, JsonObject part) {
        int need = 0, done = 0;
        for (F f : fields)
            if (f.label() != null) {
                need++;
                if (!str(part, f.key()).isEmpty()) done++;
            }
        return done * 100 / need;
    }

    private static JsonArray info(State.User u, String type) {
        switch (type) {
            case BASIC -> {
                JsonObject p = copy(u.profile.get(BASIC));
                p.addProperty("ktp_image_url", str(u.profile.get("ktp"), "ktp_image_url"));
                return items(BASIC_F, p);
            }
            case WORK -> {
                return items(WORK_F, u.profile.get(WORK));
            }
            case BANK -> {
                JsonObject b = copy(u.profile.get(BANK));
                b.addProperty("account_name", str(u.profile.get(BASIC), "name"));
                return items(BANK_F, b);
            }
            case CONTACTS -> {
                JsonArray rows = contacts(u), a = new JsonArray();
                for (int i = 0; i < Math.min(4, Math.max(CONTACT_ROWS, rows.size())); i++)
                    a.addAll(items(CONTACT_F, i < rows.size() ? rows.get(i).getAsJsonObject() : null));
                return a;
            }
            default -> throw new Fail(400, "Jenis data tidak dikenal");
        }
    }

    /** Key / type / value / data items; a select carries its options, an address its chosen place, a birthday a time part. */
    private static JsonArray items(List<F> fields, JsonObject part) {
        JsonArray a = new JsonArray();
        for (F f : fields) {
            String v = str(part, f.key());
            if (f.key().equals("birthday") && !v.isEmpty() && !v.contains(" ")) v += " 00:00:00";
            JsonObject it = State.obj("key", f.key(), "type", f.type(), "value", v);
            if (f.opts() != null) it.add("data", f.opts().deepCopy());
            if (f.type().equals("address")) {
                JsonArray d = new JsonArray();
                String[] n = REGION.get(v);
                if (n != null) d.add(State.obj("id", Integer.parseInt(v), "name", n[0]));
                it.add("data", d);
            }
            a.add(it);
        }
        return a;
    }

    private static JsonArray contacts(State.User u) {
        JsonObject c = u.profile.get(CONTACTS);
        return c != null && c.has("data") && c.get("data").isJsonArray() ? c.getAsJsonArray("data") : new JsonArray();
    }

    /** Status 1 while an order's payout failed on the bank account (the order's own bank_info_error). */
    private static JsonObject bankError(State.User u) {
        for (JsonObject o : u.orders.values())
            if ("1".equals(str(o, "bank_info_error"))) return State.obj("status", 1, "msg", "Nomor rekening tidak valid, silakan perbarui informasi bank Anda");
        return State.obj("status", 0, "msg", "");
    }

    private static JsonObject userCenter(State.User u) {
        JsonArray basic = new JsonArray(), work = new JsonArray();
        JsonObject b = u.profile.get(BASIC), w = u.profile.get(WORK);
        if (b != null) basic.add(pick(b, "id", "family_card_image_url"));
        if (w != null) {
            JsonObject o = pick(w, "id", "npwp", "pay_day", "salary_receipt_image_url", "working_picture_image_url");
            if (!o.has("npwp")) o.addProperty("npwp", str(u.profile.get("additional"), "nomor_pokok_wajib_pajak"));
            work.add(o);
        }
        return State.obj("user_basic_info", basic, "user_work_info", work);
    }

    private static JsonObject additional(State.User u) {
        JsonObject a = u.profile.get("additional"), info = new JsonObject();
        JsonArray certs = new JsonArray();
        if (a != null) {
            for (String key : new String[]{"bpjs_kesehatan_number", "nomor_pokok_wajib_pajak"})
                if (!str(a, key).isEmpty()) info.addProperty(key, str(a, key));
            if (!str(a, "settlement_certificate").isEmpty()) certs = JsonParser.parseString(str(a, "settlement_certificate")).getAsJsonArray();
        }
        return State.obj("info", info, "certificate", certs);
    }

    private static Reply saveAdditional(Kyc k, Req r) {
        State.User u = r.me();
        String bpjs = r.str("bpjs_kesehatan_number", "").trim(), npwp = r.str("nomor_pokok_wajib_pajak", "").trim();
        if (!bpjs.isEmpty() && !bpjs.matches("\\d{13}")) throw new Fail(400, "Nomor BPJS Kesehatan harus 13 digit");
        if (!npwp.isEmpty() && !npwp.matches("\\d{15,16}")) throw new Fail(400, "NPWP harus 15 atau 16 digit");
        JsonArray certs;
        try {
            certs = JsonParser.parseString(r.str("settlement_certificate", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(400, "Format data tidak valid");
        }
        if (certs.size() > 10) throw new Fail(400, "Maksimal 10 platform");
        for (JsonElement e : certs) {
            JsonObject c = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (str(c, "platform").isEmpty()) throw new Fail(400, "Masukkan nama platform");
            if (!str(c, "loan_amount").matches("\\d{1,10}")) throw new Fail(400, "Masukkan jumlah pinjaman");
            if (image(k, u, str(c, "certificate")) == null) throw new Fail(400, "Harap unggah tangkapan layar");
        }
        u.profile.put("additional", r.body.deepCopy());
        return Reply.ok(new JsonObject());
    }

    /** The multipart file part (raw body), kept as its size and SHA-256 only. */
    private static Img upload(Kyc k, Req r) {
        State.User u = r.me();
        String type = String.valueOf(r.headers.getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "Berkas gambar tidak ditemukan");
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (bytes.length == 0) throw new Fail(400, "Berkas gambar kosong");
            String ext = m.group(1).toLowerCase().matches(".*\\.(png|jpe?g|webp)$") ? m.group(1).substring(m.group(1).lastIndexOf('.')) : ".jpg";
            Img img = new Img((k.nextImage++) + "-" + sha256(bytes).substring(0, 12) + ext, u.id, m.group(1), bytes.length, sha256(bytes));
            k.images.put(img.id(), img);
            LoanServer.log("upload " + img.id() + " by " + u.id + " " + img.size() + " bytes sha256 " + img.sha256());
            return img;
        }
        throw new Fail(400, "Berkas gambar tidak ditemukan");
    }

    private static String url(Req r, Img img) {
        String host = r.headers.getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "localhost" : host) + "/files/" + img.id();
    }

    /** This user's upload named by a url of the form url() gives, or null. */
    private static Img image(Kyc k, State.User u, String url) {
        int i = url == null ? -1 : url.lastIndexOf("/files/");
        Img img = i < 0 ? null : k.images.get(url.substring(i + 7));
        return img != null && img.owner().equals(u.id) ? img : null;
    }

    /** The KTP part: the photo's url and the card's fields as the user saved them (no text is read from the image). */
    private static JsonObject readKtp(State st, Kyc k, State.User u, String url, String isWrite, String orderId) {
        if (!isWrite.matches("[123]")) throw new Fail(400, "Parameter isWrite tidak valid");
        if (image(k, u, url) == null) throw new Fail(400, "Foto KTP tidak ditemukan, silakan unggah ulang");
        if ("3".equals(isWrite)) {
            if (orderId == null || !u.orders.containsKey(orderId)) throw new Fail(400, "Pesanan tidak ditemukan");
            u.profile.put("ktp_update", State.obj("mainOrderId", orderId, "img_url", url));
        }
        JsonObject ktp = ktpFields(u);
        checkNik(st, k, u, str(ktp, "ktp_number"));
        ktp.addProperty("ktp_image_url", url);
        u.profile.put("ktp", ktp);
        return ktp.deepCopy();
    }

    private static JsonObject ktpFields(State.User u) {
        JsonObject o = new JsonObject(), b = u.profile.get(BASIC);
        for (String f : KTP_FIELDS) if (!str(b, f).isEmpty()) o.addProperty(f, str(b, f));
        return o;
    }

    private static void checkNik(State st, Kyc k, State.User u, String nik) {
        if (nik.isEmpty() || owner(st, u, nik) == null) return;
        k.conflicts.put(u.id, nik);
        throw new Fail(KTP_REGISTERED, "NIK ini sudah terdaftar di akun lain");
    }

    private static State.User owner(State st, State.User me, String nik) {
        for (State.User x : st.users.values()) if (x != me && nik.trim().equals(str(x.profile.get(BASIC), "ktp_number"))) return x;
        return null;
    }

    /** Loan (scenes 2) needs a face check until one has passed; the check is the in-app selfie unless setting liveness_type says tdlive (SDK), after whose failure the selfie is used. */
    private static Reply liveStrategy(State st, Kyc k, Req r) {
        State.User u = r.me();
        String scenes = r.str("scenes", ""), type = r.str("type", "");
        if ("ktp_repeat_modify_mobile".equals(type) && !k.conflicts.containsKey(u.id))
            throw new Fail(400, "Tidak ada NIK yang perlu diverifikasi");
        Face f = new Face(UUID.randomUUID().toString().replace("-", ""), u.id, scenes, type, System.currentTimeMillis());
        k.faces.put(f.token(), f);
        k.lastFace.put(u.id, f);
        return Reply.ok(State.obj("liveness", !"2".equals(scenes) || !u.profile.containsKey("face"), "license", license(k),
                "face_token", f.token(), "type", st.settings.getOrDefault("liveness_type", "zlive"), "live_no_srv", k.sdkFailed.contains(u.id)));
    }

    private static String license(Kyc k) {
        String l = UUID.randomUUID().toString().replace("-", "");
        k.licenses.put(l, System.currentTimeMillis() + FACE_TTL);
        return l;
    }

    /** This user's unexpired face token (setting face_token_minutes, 30 by default); the photo upload checks it and leaves it for the bank change that follows. */
    private static Face face(Kyc k, State.User u, String token) {
        Face f = token == null ? null : k.faces.get(token);
        long ttl = 60_000L * Long.parseLong(k.st.settings.getOrDefault("face_token_minutes", "30"));
        return f == null || !f.user().equals(u.id) || System.currentTimeMillis() - f.at() > ttl ? null : f;
    }

    private static Face takeFace(Kyc k, State.User u, String token) {
        Face f = face(k, u, token);
        if (f != null) k.faces.remove(token);
        return f;
    }

    private static Reply logLiveness(State st, Kyc k, Req r) {
        State.User u = r.me();
        JsonObject log = r.body.deepCopy();
        log.addProperty("_user_id", u.id);
        st.report(r.path, log);
        String id = r.str("liveness_id", "");
        if ("200".equals(r.str("resp_code")) && !id.isEmpty()) {
            k.sdkFailed.remove(u.id);
            k.livenessIds.computeIfAbsent(u.id, x -> new HashSet<>()).add(id);
            JsonObject face = r.body.deepCopy();
            Face f = k.lastFace.get(u.id);
            if (f != null) face.addProperty("face_token", f.token());
            passFace(st, k, u, face);
        } else {
            k.sdkFailed.add(u.id);
        }
        return Reply.ok(new JsonObject());
    }

    /** Stores the passed face; one taken for a NIK held by another account notes that account's number change to this number. */
    private static void passFace(State st, Kyc k, State.User u, JsonObject face) {
        u.profile.put("face", face);
        Face f = k.lastFace.get(u.id);
        State.User owner = f != null && "ktp_repeat_modify_mobile".equals(f.type()) && k.conflicts.containsKey(u.id)
                ? owner(st, u, k.conflicts.get(u.id)) : null;
        if (owner == null) return;
        k.mobileMoves.put(owner.id, u.phone);
        LoanServer.log("face passed for NIK of user " + owner.id + ": number change to " + u.phone + " pending");
    }

    /** The name of a bank of the KYC bank list by its id, "" for none. */
    static String bankName(String id) {
        for (JsonElement e : BANKS) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        return "";
    }

    private static JsonArray opts(String... names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) a.add(State.obj("id", i + 1, "name", names[i]));
        return a;
    }

    private static boolean hasOpt(JsonArray opts, String v) {
        for (JsonElement e : opts) if (e.getAsJsonObject().get("id").getAsString().equals(v)) return true;
        return false;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject p = new JsonObject();
        for (String key : keys) if (o.has(key)) p.add(key, o.get(key));
        return p;
    }

    private static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    private static String sha256(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(b)) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String maskPhone(String p) {
        return p.length() <= 7 ? p : p.substring(0, 4) + "*".repeat(p.length() - 7) + p.substring(p.length() - 3);
    }

    private static String maskName(String n) {
        StringBuilder sb = new StringBuilder();
        for (String w : n.trim().split("\\s+")) if (!w.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(w.charAt(0)).append("*".repeat(w.length() - 1));
        return sb.toString();
    }
}
