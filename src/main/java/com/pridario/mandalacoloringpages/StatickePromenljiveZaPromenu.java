/*
 * Holds compile-time string constants for the rest of the package: the album name for saved
 * images, share captions and messages in several languages, and links to a privacy policy, a
 * website and social pages. There is no behaviour here, and every member is a package-private
 * static final String, so only classes in this package can read them. Because they are constant
 * expressions, the compiler copies their values into the classes that use them, so after any edit
 * those classes must be rebuilt too.
 */
package com.pridario.mandalacoloringpages;

/**
 * Never needs an instance, since every member is static.
 */
public class StatickePromenljiveZaPromenu {


    static final String NazivAlbuma = "MandalaColoringPages"; // ime albuma kad se slike cuvaju


    static final String FlurryAppId = "";

    /**
     * Long post captions, one per language variant. Each starts with a sentence naming the app and
     * its account, followed by hashtags that mix the local language with a shared set of English
     * tags. The seven suffixes here, Portugalski through Engleski, match the seven used for the
     * short-message and default texts below, so code choosing a text by language can use one
     * mapping for all three groups.
     */
    static final String InstagramTextPortugalski = "Criado com a aplicação Mandala Coloring Pages. Baixe @exampleartapp gratis! #mandala #mandalas #mandalasparacolorir #desenhoparacolorir #colorir #amocolorir #livrodecolorir #vamoscolorir #livrosdecolorir #livrocoloriramo #desenhosparacolorir #livroparacolorir #mandala #mandalas #criatividade #atenção #mandalacoloring #mandalacoloringbook #coloringmandala #coloringbook #coloring #colouring #colouringbook #coloringbooks #coloring_masterpieces #coloringpage #adultcoloringbook #adultcoloring #coloringforadults #adultcolouring #antistresscoloringbook #antistress";
    static final String InstagramTextSpanski = "Creado con la aplicación Mandala Coloring Pages. ¡Descarga @exampleartapp gratis! #mandala #mandalas #mandalasparaelalma #colorear #colorearparaadultos #libroparacolorear #librodecolorear #librosparacolorear #100laminasparacolorear #creatividad #atenciónplena #atencion #mandala #mandalas #mandalacoloring #mandalacoloringbook #coloringmandala #coloringbook #coloring #colouring #colouringbook #coloringbooks #coloring_masterpieces #coloringpage #adultcoloringbook #adultcoloring #coloringforadults #adultcolouring #antistresscoloringbook #antistress";
    static final String InstagramTextRuski = "Создана с помощью Mandala Coloring Pages. Скачайте @exampleartapp бесплатно! #мандала #мандалатерапия #мандаламания #мандалы #раскраскапономерам #раскраскидлявзрослых #раскрась #раскрашиваю #раскрашиваем #раскрашивание #раскраскиантистресс #раскраскидлядетей #раскраскадлядетей #раскраска_антистресс #раскрасочки #раскраскамечты #раскрашивать #креативно #креативность #осознанность #mandala #mandalas #mandalacoloring #mandalacoloringbook #coloringbook #coloring #coloringbooks";
    static final String InstagramTextTurski = "Mandala Coloring Pages ile yaratıldı. @exampleartapp ücretsiz indir! #mandalaboyama #boyama #buyuklericinboyama #boyamask #boyamakitabi #boyamaterapisi #boyamaca #boyamam #yaratıcılık #yaraticilik #mandala #mandalas #mandalacoloring #mandalacoloringbook #coloringmandala #coloringbook #coloring #colouring #colouringbook #coloringbooks #coloring_masterpieces #coloringpage #adultcoloringbook #adultcoloring #coloringforadults #adultcolouring #antistresscoloringbook #antistress";
    static final String InstagramTextItalijanski = "Fatto con l'applicazione Mandala Coloring Pages. Scarica @exampleartapp gratis! #coloraremandala #mandaladacolorare #colorare #colorarechepassione #libridacolorare #dacolorare #albumdacolorare #creatività #creativita #mandala #mandalas #mandalacoloring #mandalacoloringbook #coloringmandala #coloringbook #coloring #colouring #colouringbook #coloringbooks #coloring_masterpieces #coloringpage #adultcoloringbook #adultcoloring #coloringforadults #adultcolouring #antistresscoloringbook #antistress";
    static final String InstagramTextFrancuski = "Fabriqué avec Mandala Coloring Pages. Téléchargez @exampleartapp gratuitement! #coloriage #coloriages #coloriagemandalas #coloriagesantistress #coloriagepouradulte #coloriagepouradultes #coloriageadulte #coloriagenostress #coloriagezen #coloriageaddict #coloriageartthérapie #coloriagesantistress #coloriagespouradultes #instacoloriage #coloriage_pour_adulte #100coloriagesantistress #moncoloriagepouradultes #livredecoloriage #créativité #creativite #attention #mandala #mandalas #mandalacoloring #mandalacoloringbook #coloringmandala #coloringbook #coloring #colouring #colouringbook #coloringbooks #coloring_masterpieces #coloringpage #adultcoloringbook #adultcoloring #coloringforadults #adultcolouring #antistresscoloringbook #antistress";
    static final String InstagramTextEngleski = "Created with Mandala Coloring Pages. Download @exampleartapp for free! #mandala #mandalas #mandalacoloring #mandalacoloringbook #mandalaart #coloringmandala #coloringbook #coloring #colouring #colouringbook #coloringbooks #coloring_masterpieces #coloringpage #adultcoloringbook #adultcoloring #coloringforadults #adultcolouring #antistresscoloringbook #antistress #coloringpages #colouringin #colouringforadults #antistresscoloringbook #mindfulness #creativity #creativeminds #drawing #stencil #stencilart";


    /**
     * Short share messages made of a few hashtags, a mention and a download link. The same short
     * link appears in all seven of these and in all seven default texts below, so changing its
     * target means editing fourteen strings.
     */
    static final String TwitterTextPortugalski = "Baixar #MandalasparaColorir, #livrodecolorir #colorir, por @ExampleStudio: http://hyperurl.co/ExampleArtApp";
    static final String TwitterTextSpanski = "Descarga #MandalasparaColorear, #colorear #libroparacolorear de @ExampleStudio: http://hyperurl.co/ExampleArtApp";
    static final String TwitterTextRuski = "Загрузите #РаскраскиМандала, #раскрась #раскраскиантистресс, @ExampleStudio: http://hyperurl.co/ExampleArtApp";
    static final String TwitterTextTurski = "Indir #MandalaBoyamaOyunları #boyama #boyamakitabi @ExampleStudio tarafından: http://hyperurl.co/ExampleArtApp";
    static final String TwitterTextItalijanski = "Scarica #MandaladaColorare, #colorare #libridacolorare di @ExampleStudio: http://hyperurl.co/ExampleArtApp";
    static final String TwitterTextFrancuski = "Téléchargez #ColoriageMandala, #coloriage #coloriagesantistress, de @ExampleStudio: http://hyperurl.co/ExampleArtApp";
    static final String TwitterTextEngleski = "Download #MandalaColoringPages, #coloringbook #coloring, by @ExampleStudio: http://hyperurl.co/ExampleArtApp";

    /**
     * Plain fallback texts without hashtags, each a single sentence naming the Android app and
     * followed by that same link.
     */
    static final String DefaultTextPortugalski = "Feito com a aplicação Android Mandalas para Colorir: http://hyperurl.co/ExampleArtApp";
    static final String DefaultTextSpanski = "Creado con la aplicación de Android Mandalas para Colorear: http://hyperurl.co/ExampleArtApp";
    static final String DefaultTextRuski = "Создана с помощью Раскраски Мандала приложения для Android: http://hyperurl.co/ExampleArtApp";
    static final String DefaultTextTurski = "Mandala Boyama Oyunları Android uygulaması ile yaratıld: http://hyperurl.co/ExampleArtApp";
    static final String DefaultTextItalijanski = "Fatto con l'applicazione Android Mandala da Colorare: http://hyperurl.co/ExampleArtApp";
    static final String DefaultTextFrancuski = "Fabriqué avec Coloriage Mandala App Android: http://hyperurl.co/ExampleArtApp";
    static final String DefaultTextEngleski = "Made with Mandala Coloring Pages Android app: http://hyperurl.co/ExampleArtApp";

    /**
     * Single web address with no per-language variant.
     */
    static final String PrivacyPolicyLink = "https://studio.example/privacy-policy-for-free-apps/";

    static final String RateGameLink = "";
    static final String MoreGamesLink = "";

    /**
     * One company page on the VK network, also not split by language.
     */
    static final String VKLikeCompanyLink = "http://vkontakte.ru/examplestudio";


    static final String OurWebsiteLink = "https://www.studio.example";
    /**
     * Follow link for the company account, separate from the share texts above.
     */
    static final String TwitterFollowLink = "https://twitter.com/ExampleStudio";

    static final String FacebookLikePageLinkFrancuski ="fb://page/100000000000002";
    static final String FacebookLikePageLinkItalijanski ="fb://page/100000000000003";
    static final String FacebookLikePageLinkEngleski = "fb://page/100000000000001";
    static final String FacebookLikePageLinkSpanski =  "fb://page/100000000000007";
    static final String FacebookLikePageLinkRuski = "fb://page/100000000000006";
    static final String FacebookLikePageLinkNemacki = "fb://page/100000000000004";
    static final String FacebookLikePageLinkPortugalski = "fb://page/100000000000005";
    static final String FacebookLikePageLinkSrpski = "fb://page/100000000000008";
    static final String FacebookLikePageLinkVijetnamski = "fb://page/100000000000009";


    /**
     * Browser addresses for the same nine pages. Every deep-link constant above has a twin here
     * with the same suffix, so the two can be chosen as a pair.
     */
    static final String FacebookLikePageLinkBrowserItalijanski ="https://www.facebook.com/ExamplePageIt-100000000000003/";
    static final String FacebookLikePageLinkBrowserEngleski = "https://www.facebook.com/examplepage.en/";
    static final String FacebookLikePageLinkBrowserFrancuski = "https://www.facebook.com/examplepage.fr/";
    static final String FacebookLikePageLinkBrowserSpanski =  "https://www.facebook.com/ExamplePageEs-100000000000007/";
    static final String FacebookLikePageLinkBrowserRuski = "https://www.facebook.com/examplepage.ru/";
    static final String FacebookLikePageLinkBrowserNemacki = "https://www.facebook.com/ExamplePageDe-100000000000004/";
    static final String FacebookLikePageLinkBrowserPortugalski = "https://www.facebook.com/ExamplePagePt-100000000000005/";
    static final String FacebookLikePageLinkBrowserSrpski = "https://www.facebook.com/examplepage.sr/";
    static final String FacebookLikePageLinkBrowserVijetnamski = "https://www.facebook.com/ExamplePageVi-100000000000009/";



    /**
     * Company-wide page, again as a browser address and deep-link pair, declared in the reverse
     * order of the per-language groups.
     */
    static final String FacebookLikeCompanyLinkBrowser = "https://www.facebook.com/ExampleStudio";
    static final String FacebookLikeCompanyLink = "fb://page/100000000000000";

}
