/*
 * Builds the app's language-dependent menu data and wraps its preference reads and writes. It also
 * turns relative URLs into language-specific ones and switches the app locale. The code stored
 * under "Lang" in the default SharedPreferences drives everything: prepareListData picks its menu
 * branch from it, and setLanguage picks the URL path segment from it. Both see whatever setLang
 * last wrote. prepareListData fills the instance fields and the static ids table together, so
 * header position g and child position c lead to the id at ids.get(g)[c]. setLang does not rebuild
 * the menu, so the menu data reflects the language at the last prepareListData call.
 */
package islam.ecards.com.ecards.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import islam.ecards.com.ecards.models.ExpandedMenuModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AppHelper {

    /**
     * Group headers in display order; a header's index here is also its key in ids. Null on a new
     * instance until prepareListData runs with one of the five known codes.
     */
    public List<ExpandedMenuModel> listDataHeader;
    /**
     * Maps each header object to its topic titles. In every group except the English sixth one,
     * the first title is the group's main entry.
     */
    public HashMap<ExpandedMenuModel, List<String>> listDataChild;
    /**
     * Static, so one table is shared by every AppHelper instance and by callers that never
     * construct one. The key is the header index, and the value holds one id string per child
     * title at the same position. Each array is built with exactly as many entries as its child
     * list.
     */
    public static HashMap<Integer, String[]> ids = new HashMap<>();



    /**
     * Show or hide tab layouts
     */
    public static void showTab(LinearLayout ll)
    {
        ll.setVisibility(View.VISIBLE);
    }
    public static void hideTab(LinearLayout ll)
    {
        // INVISIBLE rather than GONE, so the hidden layout still takes up its space and its
        // siblings do not shift.
        ll.setVisibility(View.INVISIBLE);
    }
    /**
     * The RelativeLayout overloads behave the same as the LinearLayout pair; the compiler picks
     * the pair by the argument's declared type.
     */
    public static void showTab(RelativeLayout ll)
    {
        ll.setVisibility(View.VISIBLE);
    }
    public static void hideTab(RelativeLayout ll)
    {
        ll.setVisibility(View.INVISIBLE);
    }



    /**
     * header data with ids to query tips
     */
    public void prepareListData(Context context) {

        // Picks one of five hard-coded menus by the stored language. With nothing stored, getLang
        // yields "AR", so a first run takes this branch. A code other than AR, EN, RU, RO or ES
        // runs no branch and leaves listDataHeader and listDataChild as they were, null on a fresh
        // instance, while ids is untouched. Each else-if reads the preference again.
        if (AppHelper.getLang(context).equals("AR")) {


            // Fresh collections on each call, so headers from a previous language are replaced
            // rather than appended to.
            listDataHeader = new ArrayList<ExpandedMenuModel>();
            listDataChild = new HashMap<ExpandedMenuModel, List<String>>();

            // The variable is reused, but a new ExpandedMenuModel is created before each add, so
            // every header is a distinct object. Reusing one instance would make the later puts
            // overwrite a single map entry. The add order is the display order and the index used
            // as the ids key.
            ExpandedMenuModel item = new ExpandedMenuModel();
            item.setIconName("أركان الإسلام");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("الآداب والأخلاق");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("الذكر والدعاء");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("السيرة والتاريخ");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("آداب إجتماعية");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("مناسبات إسلامية");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("نصائح دعوية");
            listDataHeader.add(item);

            // Adding child data
            List<String> tips_one = new ArrayList<>();
            // The first title opens the group's main listing; in this branch it always pairs with
            // element 0 of the group's ids array.
            tips_one.add("الرئيسي");
            tips_one.add("الشهادتان");
            tips_one.add("الصلاة");
            tips_one.add("الزكاة");
            tips_one.add("الصوم");
            tips_one.add("الحج");

            // Key 0 matches header index 0, and element i pairs with tips_one.get(i); for example,
            // the second title here pairs with "99". The strings are kept as given, so reordering
            // titles without reordering this array mismatches them.
            ids.put(0, new String[]{"95", "99", "98", "100", "96", "84"});

            List<String> tips_two = new ArrayList<>();
            tips_two.add("الرئيسي");
            tips_two.add("آداب اللسان");
            tips_two.add("آداب المعاملة");
            tips_two.add("التربية والتزكية");
            tips_two.add("الزهد والرقائق");
            tips_two.add("مكارم الأخلاق");

            ids.put(1, new String[]{"89", "92", "94", "91", "90", "93"});

            List<String> tips_three = new ArrayList<>();
            tips_three.add("الرئيسي");
            tips_three.add("فضل الذكر");
            tips_three.add("فضل الدعاء");
            tips_three.add("فضل الاستغفار");
            tips_three.add("شروط الدعاء وآدابه");
            tips_three.add("الأذكار المختلفة");

            ids.put(2, new String[]{"75", "78", "79", "80", "76", "77"});


            List<String> tips_four = new ArrayList<>();
            tips_four.add("الرئيسي");
            tips_four.add("دروس من حياة الرسول");
            tips_four.add("دروس من حياة الصحابة");

            // The array length simply follows the child count, three here.
            ids.put(3, new String[]{"101", "103", "102"});


            List<String> tips_five = new ArrayList<>();
            tips_five.add("الرئيسي");
            tips_five.add("الرعاية الصحية");
            tips_five.add("العلاقات الزوجية");
            tips_five.add("توعية الشباب");
            tips_five.add("علاقة الفرد بالأسرة");
            tips_five.add("علاقة الفرد بالمجتمع");
            tips_five.add("قضايا المرأة");
            tips_five.add("علاج الإدمان والمخدرات");


            // Eight titles, eight ids. The ids are not in numeric order, so pair them by position,
            // never by sorting.
            ids.put(4, new String[]{"104", "107", "108", "111", "106", "109", "110", "105"});


            List<String> tips_six = new ArrayList<>();
            tips_six.add("الرئيسي");
            tips_six.add("الإسراء والمعراج");
            tips_six.add("الحج");
            tips_six.add("المولد النبوي");
            tips_six.add("الهجرة النبوية");
            tips_six.add("تحويل القبلة");
            tips_six.add("رمضان");
            tips_six.add("عاشوراء");

            // The Hajj title here takes "84", the same id given to Hajj in key 0, so both entries
            // map to one id.
            ids.put(5, new String[]{"81", "82", "84", "85", "431", "83", "86", "87"});


            List<String> tips_seven = new ArrayList<>();
            tips_seven.add("الرئيسي");
            tips_seven.add("دعوة غير المسلمين");
            tips_seven.add("دعوة المسلمين");
            tips_seven.add("متفرقات");

            ids.put(6, new String[]{"72", "74", "73", "88"});


        // Links each header object to its titles. Lookups must use the same objects held in
        // listDataHeader. This block runs after all seven adds, since get(6) on a shorter header
        // list would throw.
        listDataChild.put(listDataHeader.get(0), tips_one); // Header, Child data
        listDataChild.put(listDataHeader.get(1), tips_two);
        listDataChild.put(listDataHeader.get(2), tips_three);
        listDataChild.put(listDataHeader.get(3), tips_four);
        listDataChild.put(listDataHeader.get(4), tips_five);
        listDataChild.put(listDataHeader.get(5), tips_six);
        listDataChild.put(listDataHeader.get(6), tips_seven);


        }else if(getLang(context).equals("EN"))
        {

            // The English menu has six groups, so only ids keys 0 to 5 are written in this branch.
            listDataHeader = new ArrayList<ExpandedMenuModel>();
            listDataChild = new HashMap<ExpandedMenuModel, List<String>>();

            ExpandedMenuModel item = new ExpandedMenuModel();
            item.setIconName("Articles of Faith");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Pillars of Islam");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Moral Tips");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Islamic Occasions");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Da`wah Tips");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("More");
            listDataHeader.add(item);

            List<String> tips_one = new ArrayList<>();
            tips_one.add("Main");
            tips_one.add("Belief in Allah");
            tips_one.add("Belief in Angels");
            tips_one.add("Belief in Prophets");
            tips_one.add("Belief in Divine Books");
            tips_one.add("Belief in the Last Day");
            tips_one.add("Belief in Destiny");
            // Seven titles and seven ids; element 0 belongs to the Main entry.
            ids.put(0, new String[]{"13", "14", "15", "16", "17", "18", "19"});


            List<String> tips_two = new ArrayList<>();
            tips_two.add("Main");
            tips_two.add("Prayer");
            tips_two.add("Fasting");
            tips_two.add("Hajj");
            tips_two.add("Shahadah");
            // Pairing is strictly by position, so "Shahadah", listed last, takes "21" even though
            // that value is lower than the ones before it.
            ids.put(1, new String[]{"20", "22", "23", "25", "21"});

            List<String> tips_three = new ArrayList<>();
            tips_three.add("Main");
            tips_three.add("Education and Refinement");
            tips_three.add("Etiquettes of Speech");
            tips_three.add("Asceticism and Heart Softeners");
            tips_three.add("Good Manners");
            ids.put(2, new String[]{"45", "50", "48", "49", "46"});


            List<String> tips_four = new ArrayList<>();
            tips_four.add("Main");
            tips_four.add("Hajj");
            tips_four.add("Ramadan");
            // Hajj takes "25" here, the same id as Hajj in the pillars group above.
            ids.put(3, new String[]{"26", "25", "1822"});


            List<String> tips_five = new ArrayList<>();
            tips_five.add("Main");
            tips_five.add("For Muslims");
            tips_five.add("For Non-Muslims");
            ids.put(4, new String[]{"33", "34", "35"});

            List<String> tips_six = new ArrayList<>();
            // Unlike the other groups, this one has no leading Main entry, so element 0 of its ids
            // pairs directly with the first topic title.
            tips_six.add("Tips for New Muslims");
            tips_six.add("Conditions and Etiquettes of Du`aa’");
            tips_six.add("Merits of Dhikr");
            tips_six.add("Merits of Du`aa’");
            tips_six.add("Merits of Istighfar");
            tips_six.add("Different Kinds of Dhikr");
            tips_six.add("Women Issues");
            tips_six.add("Miscellaneous");

            ids.put(5, new String[]{"36","43", "40", "41", "42", "44","55","62"});


            // Six puts for six headers. Adding a header means adding a matching title list, an ids
            // entry and a put here.
            listDataChild.put(listDataHeader.get(0), tips_one); // Header, Child data
            listDataChild.put(listDataHeader.get(1), tips_two);
            listDataChild.put(listDataHeader.get(2), tips_three);
            listDataChild.put(listDataHeader.get(3), tips_four);
            listDataChild.put(listDataHeader.get(4), tips_five);
            listDataChild.put(listDataHeader.get(5), tips_six);


        }
        else if(getLang(context).equals("RU"))
        {



            // The Russian and Romanian branches write identical ids arrays under all eight keys,
            // while each lists its own titles.
            listDataHeader = new ArrayList<ExpandedMenuModel>();
            listDataChild = new HashMap<ExpandedMenuModel, List<String>>();

            ExpandedMenuModel item = new ExpandedMenuModel();
            item.setIconName("Столпы Ислама");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Столпы Веры");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Этикет и нравы");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Поминание Аллаха и мольбы");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Социальная сфера");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Исламские события");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Советы в призыве");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Советы новым мусульманам");
            listDataHeader.add(item);


            List<String> tips_one = new ArrayList<>();
            tips_one.add("Главный");
            tips_one.add("Закят");
            tips_one.add("Молитва");
            tips_one.add("Хадж");
            tips_one.add("Пост");
            // The first id of each Russian group, "2" through "9" across keys 0 to 7, pairs with
            // its Главный entry.
            ids.put(0, new String[]{"2", "10", "11", "12", "13"});


            List<String> tips_two = new ArrayList<>();
            tips_two.add("Главный");
            tips_two.add("Вера в Посланников");
            tips_two.add("Вера в Аллаха");
            tips_two.add("Вера в Предопределение");
            tips_two.add("Вера в Писания");
            tips_two.add("Вера в Судный день");
            tips_two.add("Вера в Ангелов");
            ids.put(1, new String[]{"3", "14", "15", "16", "17", "18", "19"});


            List<String> tips_three = new ArrayList<>();
            tips_three.add("Главный");
            tips_three.add("Благие нравы");
            tips_three.add("Аскетизм и смягчение сердец");
            tips_three.add("Этикет языка");
            tips_three.add("Этикет взаимоотношений");
            tips_three.add("Воспитание и очищение");
            ids.put(2, new String[]{"4", "20", "21", "22", "23", "24"});


            List<String> tips_four = new ArrayList<>();
            tips_four.add("Главный");
            tips_four.add("Достоинство испрашивания о прощении");
            tips_four.add("Достоинство поминания Аллаха");
            tips_four.add("Достоинство мольбы");
            tips_four.add("Разные виды поминания");
            ids.put(3, new String[]{"5", "25", "28", "27", "29"});


            List<String> tips_five = new ArrayList<>();
            tips_five.add("Главный");
            tips_five.add("Женские вопросы");
            tips_five.add("Просвещение молодежи");
            tips_five.add("Семейные отношения");
            tips_five.add("Отношения личности с семьей");
            tips_five.add("Отношения личности с обществом");
            tips_five.add("Забота о здоровье");
            ids.put(4, new String[]{"6", "30", "31", "32", "33", "34", "35"});


            List<String> tips_six = new ArrayList<>();
            tips_six.add("Главный");
            tips_six.add("Хиджра (переселение) Пророка");
            tips_six.add("Рамадан");

            ids.put(5, new String[]{"7", "36", "37"});

            List<String> tips_seven = new ArrayList<>();
            tips_seven.add("Главный");
            tips_seven.add("Призыв мусульман");
            tips_seven.add("Призыв немусульман");

            ids.put(6, new String[]{"8", "38", "39"});

            List<String> tips_eight = new ArrayList<>();
            tips_eight.add("Главный");
            tips_eight.add("Отношения с обществом");
            tips_eight.add("Отношения с семьей");

            // Key 7 is written only by the two eight-group menus, Russian and Romanian.
            ids.put(7, new String[]{"9", "40", "41"});




            // Eight puts for eight headers; get(7) relies on all eight adds above.
            listDataChild.put(listDataHeader.get(0), tips_one); // Header, Child data
            listDataChild.put(listDataHeader.get(1), tips_two);
            listDataChild.put(listDataHeader.get(2), tips_three);
            listDataChild.put(listDataHeader.get(3), tips_four);
            listDataChild.put(listDataHeader.get(4), tips_five);
            listDataChild.put(listDataHeader.get(5), tips_six);
            listDataChild.put(listDataHeader.get(6), tips_seven);
            listDataChild.put(listDataHeader.get(7), tips_eight);


        }
        else if(getLang(context).equals("RO"))
        {

            // Romanian branch: the same group count and ids as the Russian one, with its own
            // titles.
            listDataHeader = new ArrayList<ExpandedMenuModel>();
            listDataChild = new HashMap<ExpandedMenuModel, List<String>>();

            ExpandedMenuModel item = new ExpandedMenuModel();
            item.setIconName("Stâlpii Islamului");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Principiile Credinței");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Etici și morale");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Pomeniri și rugi");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Sfera socială");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Prilejuri islamice");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Feluri de Da`wah");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Feluri de noi musulmani");
            listDataHeader.add(item);


            List<String> tips_one = new ArrayList<>();
            tips_one.add("Principal");
            tips_one.add("Danie");
            tips_one.add("Rugăciune");
            tips_one.add("Pelerinaj");
            tips_one.add("Post");

            ids.put(0, new String[]{"2", "10", "11", "12", "13"});



            List<String> tips_two = new ArrayList<>();
            tips_two.add("Principal");
            tips_two.add("Credința în Allah");
            tips_two.add("Credința în Ziua de Apoi");
            tips_two.add("Credința în Îngeri");
            tips_two.add("Credința în Predestinare");
            tips_two.add("Credința în Cărțile Divine");
            tips_two.add("Credința în Profeți");
            ids.put(1, new String[]{"3", "14", "15", "16", "17", "18", "19"});



            List<String> tips_three = new ArrayList<>();
            tips_three.add("Principal");
            tips_three.add("Bune maniere");
            tips_three.add("Norme ale comportamentului");
            tips_three.add("Ascetismul și blândețea inimii");
            tips_three.add("Educație și rafinament");
            tips_three.add("Norme ale discursului");
            ids.put(2, new String[]{"4", "20", "21", "22", "23", "24"});



            List<String> tips_four = new ArrayList<>();
            tips_four.add("Principal");
            tips_four.add("Meritele pomenirii");
            tips_four.add("Meritele căirii");
            tips_four.add("Meritele rugii");
            tips_four.add("Diferite feluri de pomeniri");

            ids.put(3, new String[]{"5", "25", "28", "27", "29"});



            List<String> tips_five = new ArrayList<>();
            tips_five.add("Principal");
            tips_five.add("Aspecte legate de femei");
            tips_five.add("Conștientizarea în rândul tinerilor");
            tips_five.add("Relații de familie");
            tips_five.add("Relații maritale");
            tips_five.add("Relații societale");
            tips_five.add("Dependența și tratamentul drogurilor");
            ids.put(4, new String[]{"6", "30", "31", "32", "33", "34", "35"});



            List<String> tips_six = new ArrayList<>();
            tips_six.add("Principal");
            tips_six.add("Hijrah – emigrarea");
            tips_six.add("Ramadan");
            ids.put(5, new String[]{"7", "36", "37"});



            List<String> tips_seven = new ArrayList<>();
            tips_seven.add("Principal");
            tips_seven.add("Pentru musulmani");
            tips_seven.add("Pentru nemusulmani");
            ids.put(6, new String[]{"8", "38", "39"});


            List<String> tips_eight = new ArrayList<>();
            tips_eight.add("Principal");
            tips_eight.add("Relații familiale");
            tips_eight.add("Relații societale");
            ids.put(7, new String[]{"9", "40", "41"});



            listDataChild.put(listDataHeader.get(0), tips_one); // Header, Child data
            listDataChild.put(listDataHeader.get(1), tips_two);
            listDataChild.put(listDataHeader.get(2), tips_three);
            listDataChild.put(listDataHeader.get(3), tips_four);
            listDataChild.put(listDataHeader.get(4), tips_five);
            listDataChild.put(listDataHeader.get(5), tips_six);
            listDataChild.put(listDataHeader.get(6), tips_seven);
            listDataChild.put(listDataHeader.get(7), tips_eight);





        }

        else if(getLang(context).equals("ES"))
        {

            // The Spanish menu has seven groups. Its ids reuse values that also appear in the
            // Russian and Romanian tables, grouped differently.
            listDataHeader = new ArrayList<ExpandedMenuModel>();
            listDataChild = new HashMap<ExpandedMenuModel, List<String>>();

            ExpandedMenuModel item = new ExpandedMenuModel();
            item.setIconName("Principios de la Creencia");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Los pilares del Islam");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Excelencia moral");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Ocasiones islámicas");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Consejos para el Da’wah");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Recuerdo y súplicas");
            listDataHeader.add(item);
            item = new ExpandedMenuModel();
            item.setIconName("Esfera Social");
            listDataHeader.add(item);


            List<String> tips_one = new ArrayList<>();
            tips_one.add("principal");
            tips_one.add("Creencia en Allah");
            tips_one.add("Creencia en los ángeles");
            tips_one.add("Creencia en los profetas");
            tips_one.add("Creencia en los Libros Divinos");
            tips_one.add("Creencia en el Último Día");
            tips_one.add("Creencia en el destino");
            // Pairing is by position, so the third title takes "15" and the fourth takes "18"; the
            // array is not in ascending order.
            ids.put(0, new String[]{"3", "14", "15", "18", "19", "17", "16"});


            List<String> tips_two = new ArrayList<>();
            tips_two.add("principal");
            tips_two.add("Oracion");
            tips_two.add("Shahadah");
            tips_two.add("Ayuno");
            tips_two.add("Hayy");
            tips_two.add("Zakat");
            ids.put(1, new String[]{"2", "10", "13", "11", "13", "12"});

            List<String> tips_three = new ArrayList<>();
            tips_three.add("principal");
            tips_three.add("Educación y refinamiento");
            tips_three.add("Buena educación en el habla");
            tips_three.add("Moderación y bondad de corazón");
            tips_three.add("Buenas maneras");
            ids.put(2, new String[]{"4", "21", "22", "20", "24"});


            List<String> tips_four = new ArrayList<>();
            tips_four.add("principal");
            tips_four.add("Hayy");
            tips_four.add("Ramadan");
            ids.put(3, new String[]{"7", "13", "37"});

            List<String> tips_five = new ArrayList<>();
            tips_five.add("principal");
            tips_five.add("Para musulmanes");
            tips_five.add("Para no-musulmanes");
            tips_five.add("Consejos para nuevos musulmanes");
            // Four titles, four ids. The extra last entry takes "9", the value the Russian and
            // Romanian tables use as a main id.
            ids.put(4, new String[]{"8", "38", "39", "9"});

            List<String> tips_six = new ArrayList<>();
            tips_six.add("principal");
            tips_six.add("Méritos del Dhikr");
            tips_six.add("Méritos de las súplicas");
            tips_six.add("Diferentes formas de Dhikr");
            // The main entry takes "5", and the three topic titles follow in the order "26", "27",
            // "25".
            ids.put(5, new String[]{"5", "26", "27", "25"});


            List<String> tips_seven = new ArrayList<>();
            tips_seven.add("principal");
            tips_seven.add("Asuntos sobre las mujeres");
            tips_seven.add("Misceláneo");
            ids.put(6, new String[]{"6", "35", "136"});

            // Seven puts, matching the seven headers added in this branch.
            listDataChild.put(listDataHeader.get(0), tips_one); // Header, Child data
            listDataChild.put(listDataHeader.get(1), tips_two);
            listDataChild.put(listDataHeader.get(2), tips_three);
            listDataChild.put(listDataHeader.get(3), tips_four);
            listDataChild.put(listDataHeader.get(4), tips_five);
            listDataChild.put(listDataHeader.get(5), tips_six);
            listDataChild.put(listDataHeader.get(6), tips_seven);

        }

    }



    /**
     * set & retrieve language
     */
    public static String getLang(Context context) {

        // Reads the "Lang" key from the app's default preferences and returns "AR" when nothing is
        // stored. Every language check in this class goes through here, so the compared codes are
        // exactly what setLang wrote, case included.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Lang", "AR");
    }
    public static void setLang(Context context,String data)
    {
        // Writes to the same default preferences and key that getLang reads.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Lang", data);
        // commit writes synchronously, and its success flag is ignored here, so a getLang call
        // right after sees the new value.
        editor.commit();
    }


    /**
     * set & retrieve stored session values
     */
    public static String getSession(Context context,String name) {

        // Returns null when the key was never set, unlike getLang, which has a default.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(name, null);
    }
    public static void setSession(Context context,String name,String data)
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(name, data);
        // apply returns at once and writes to disk in the background; the in-memory value is
        // visible to getSession immediately.
        editor.apply();
    }


    /**
     * check language preference & append
     */
    public static String setLanguage(String url, Context context)
    {
        // Joins the stored base_url with url, then swaps the Custom_Lang marker for a language
        // path segment. With EN stored and url "Custom_Langtips/3", the result is base_url
        // followed by "en/tips/3". With AR the marker is removed, giving base_url followed by
        // "tips/3".
        String FilterUrl = "";
        if(getLang(context).equals("EN"))
        {
            // replaceAll treats its first argument as a regex, but Custom_Lang has no special
            // characters and the replacements contain no $ or backslash, so both act literally.
            // Every occurrence is replaced, not only the first.
            FilterUrl = (AppHelper.getSession(context, "base_url") + url).replaceAll("Custom_Lang", "en/");

        }
        else if(getLang(context).equals("AR"))
        {
            // Arabic maps to an empty segment, the same as the fallback branch below.
            FilterUrl = (AppHelper.getSession(context, "base_url") + url).replaceAll("Custom_Lang", "");

        }
        else if(getLang(context).equals("RU"))
        {
            FilterUrl = (AppHelper.getSession(context, "base_url") + url).replaceAll("Custom_Lang", "ru/");

        }
        else if(getLang(context).equals("RO"))
        {
            FilterUrl = (AppHelper.getSession(context, "base_url") + url).replaceAll("Custom_Lang", "ro/");

        }
        else if(getLang(context).equals("ES"))
        {
            FilterUrl = (AppHelper.getSession(context, "base_url") + url).replaceAll("Custom_Lang", "es/");

        }
        else {

            // Any other code also drops the marker, so such a URL resolves the same way as the
            // Arabic one.
            FilterUrl = (AppHelper.getSession(context, "base_url") + url).replaceAll("Custom_Lang", "");

        }

        // Logged at error level on every call; getLang is read once more just for the message.
        Log.e("AppHelper", "setLanguage: FilterUrl:" + FilterUrl + " Lnag " + getLang(context) );

        return FilterUrl;

    }


    /**
     * Set locale according to user preference
     */
    public static void setLocale(String lang, Context mContext) {

        // The language part comes from the caller, and the country part is fixed. Locale
        // lowercases the language, so "AR" and "ar" give the same locale.
        Locale locale = new Locale(lang, "KW");
        // setDefault changes the process-wide default locale, so every later locale-sensitive call
        // in the app uses it, not just this context.
        Locale.setDefault(locale);

        // Only the locale is set on the new Configuration before it is handed to the Resources
        // below.
        Configuration  config = new Configuration();
        config.locale = locale;

        // Applies the locale to this context's Resources with its current display metrics, so
        // strings looked up through this context afterwards follow the chosen language.
        mContext.getResources().updateConfiguration
                (config, mContext.getResources().getDisplayMetrics());

    }


}
