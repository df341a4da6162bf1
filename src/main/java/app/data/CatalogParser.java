package app.data;

import lang.StringDecoder;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import util.XmlUtil;

/**
 * Parses the catalog XML into a list of products.
 */
public class CatalogParser {
    private Context context;
    private List<Product> items = null;

    /**
     * Constructs an empty list of products to fill from a catalog.
     *
     * @param Context context - Can find resources like this.
     */
    public CatalogParser(Context context) {
        // Allocate the product list.
        this.context = context;
        items = new ArrayList<Product>();
    }

    /**
     * Parses the catalog document into the list of products.
     */
    public List<Product> parse() {
        try {
            // Load the catalog document.
            Document doc = XmlSync.loadDocument(context, StringDecoder.decode(
                    Integer.parseInt("0") != 0 ? 1 : -64, ""));

            try {
                // Get the whole catalog object structure.
                Element catalog = (Element) doc.getElementsByTagName(StringDecoder
                        .decode(5, "")).item(0);

                // Get a list of products.
                NodeList nodes = catalog.getElementsByTagName(StringDecoder
                        .decode(30, ""));

                for (int k = 0; k < nodes.getLength(); k++) {
                    Product item = new Product();

                    // Get the next product.
                    Element product = (Element) nodes.item(k);

                    // Extract the product code.
                    item.setCode(XmlUtil.readText(product, StringDecoder.decode(
                            136, "")));

                    // Extract the summary text.
                    // Keep the summary only when its key is empty.
                    Detail summary = new Detail();
                    Element info = (Element) product.getElementsByTagName(
                            StringDecoder.decode(96, "")).item(0);
                    summary.setName(XmlUtil.readText(info, StringDecoder
                            .decode(441, "")));
                    summary.setPrice(XmlUtil.readText(info, StringDecoder
                            .decode(11, "")));
                    summary.setNote(XmlUtil.readText(info, StringDecoder.decode(
                            4, "")));
                    summary.setKey(XmlUtil.readText(info, StringDecoder.decode(
                            154, "")));
                    summary.setStatus(XmlUtil.readText(info, StringDecoder
                            .decode(14, "")));

                    if (summary.getKey().equals("")) {
                        item.setSummary(summary);
                    }

                    // Extract the details text.
                    // Keep the details only when their key is empty.
                    Detail details = new Detail();
                    info = (Element) product.getElementsByTagName(StringDecoder
                            .decode(5, "")).item(0);
                    details.setName(XmlUtil.readText(info, StringDecoder.decode(
                            629, "")));
                    details.setPrice(XmlUtil.readText(info, StringDecoder
                            .decode(2013, "")));
                    details.setNote(XmlUtil.readText(info, StringDecoder.decode(
                            4, "")));
                    details.setKey(XmlUtil.readText(info, StringDecoder.decode(
                            61, "")));
                    details.setStatus(XmlUtil.readText(info, StringDecoder
                            .decode(74, "")));
                    if (details.getKey().equals("")) {
                        item.setDetails(details);
                    }

                    // Extract the product specification text.
                    // Keep the specification only when its key is empty.
                    NodeList list = product.getElementsByTagName(StringDecoder
                            .decode(3, ""));
                    for (int i = 0; i < list.getLength(); i++) {
                        Detail specs = new Detail();
                        info = (Element) product.getElementsByTagName(
                                StringDecoder.decode(1421, "")).item(0);
                        specs.setDescription(XmlUtil.readText(info, StringDecoder
                                .decode(5, "")));
                        specs.setNote(XmlUtil.readText(info, StringDecoder
                                .decode(145, "")));
                        specs.setKey(XmlUtil.readText(info, StringDecoder
                                .decode(-67, "")));
                        specs.setStatus(XmlUtil.readText(info, StringDecoder
                                .decode(59, "")));
                        if (specs.getKey().equals("")) {
                            item.setSpecs(specs);
                        }

                        // Extract the warranty text information.
                        // Keep the warranty only when its key is empty.
                        Detail warranty = new Detail();
                        info = (Element) product.getElementsByTagName(StringDecoder
                                .decode(28, "")).item(0);
                        warranty.setDescription(XmlUtil.readText(info, StringDecoder.decode(
                                8, "")));
                        warranty.setNote(XmlUtil.readText(info, StringDecoder.decode(
                                3, "")));
                        warranty.setKey(XmlUtil.readText(info, StringDecoder.decode(
                                1581, "")));
                        warranty.setStatus(XmlUtil.readText(info, StringDecoder.decode(
                                6, "")));
                        if (warranty.getKey().equals("")) {
                            item.setWarranty(warranty);
                        }
                    }

                    // Extract the default link labels and urls.
                    // Keep a link only when its label is an empty text string.
                    Link link = new Link();
                    list = product
                            .getElementsByTagName(StringDecoder.decode(51, ""));
                    for (int i = 0; i < list.getLength(); i++) {
                        Link manufacturer = new Link();
                        Element manufacturer_info = (Element) product
                                .getElementsByTagName(StringDecoder.decode(23, ""))
                                .item(0);
                        manufacturer.setLabel(XmlUtil.readText(manufacturer_info,
                                StringDecoder.decode(5, "")));
                        manufacturer.setUrl(XmlUtil.readText(manufacturer_info,
                                StringDecoder.decode(167, "")));
                        if (manufacturer.getLabel().equals("")) {
                            item.setManufacturer(manufacturer);
                        }

                        Link distributor = new Link();
                        Element distributor_info = (Element) product
                                .getElementsByTagName(StringDecoder.decode(84, ""))
                                .item(0);
                        distributor
                                .setLabel(XmlUtil.readText(distributor_info, StringDecoder.decode(
                                        1961, "")));
                        distributor.setUrl(XmlUtil.readText(distributor_info,
                                StringDecoder.decode(3, "")));
                        if (distributor.getLabel().equals("")) {
                            item.setDistributor(distributor);
                        }

                        Link seller = new Link();
                        Element seller_info = (Element) product
                                .getElementsByTagName(StringDecoder.decode(931, "")).item(0);
                        seller.setLabel(XmlUtil.readText(seller_info, StringDecoder.decode(
                                33, "")));
                        seller.setUrl(XmlUtil.readText(seller_info, StringDecoder.decode(
                                805, "")));
                        if (seller.getLabel().equals("")) {
                            item.setSeller(seller);
                        }

                        Link contact = new Link();
                        Element contact_info = (Element) product.getElementsByTagName(
                                StringDecoder.decode(875, "")).item(0);
                        contact.setLabel(XmlUtil.readText(contact_info, StringDecoder
                                .decode(175, "")));
                        contact.setUrl(XmlUtil.readText(contact_info, StringDecoder.decode(
                                867, "")));
                        if (contact.getLabel().equals("")) {
                            item.setContact(contact);
                        }

                        Link support = new Link();
                        Element support_info = (Element) product.getElementsByTagName(
                                StringDecoder.decode(16, "")).item(0);
                        support.setLabel(XmlUtil.readText(support_info, StringDecoder
                                .decode(3, "")));
                        support.setUrl(XmlUtil.readText(support_info, StringDecoder
                                .decode(112, "")));
                        if (support.getLabel().equals("")) {
                            item.setSupport(support);
                        }
                    }

                    // Extract the extra link; it replaces the distributor link.
                    link = new Link();
                    list = product
                            .getElementsByTagName(StringDecoder.decode(113, ""));
                    for (int i = 0; i < list.getLength(); i++) {
                        info = (Element) list.item(0);
                        Link more = new Link();
                        info = (Element) info.getElementsByTagName(StringDecoder
                                .decode(3, "")).item(0);
                        more.setLabel(XmlUtil.readText(info, StringDecoder.decode(
                                96, "")));
                        more.setUrl(XmlUtil.readText(info, StringDecoder.decode(
                                58, "")));
                        if (more.getLabel().equals("")) {
                            item.setDistributor(more);
                        }
                    }

                    // Find the gallery section.
                    Group gallery = new Group();
                    Element section = (Element) product.getElementsByTagName(
                            StringDecoder.decode(6, "")).item(0);

                    if (section != null) {
                        // Read the gallery title and its sections.
                        gallery.setTitle(XmlUtil.readText(section, StringDecoder.decode(
                                49, "")));
                        list = section
                                .getElementsByTagName(StringDecoder.decode(3, ""));

                        List<Section> subsections = new ArrayList<Section>();
                        for (int j = 0; j < list.getLength(); j++) {
                            // Pick the node name and the tag index to compare against.
                            String nodeName;
                            int nameTag;
                            if (Integer.parseInt("0") != 0) {
                                nodeName = null;
                                nameTag = 0;
                            } else {
                                nodeName = list.item(j).getNodeName();
                                nameTag = 75;
                            }
                            if (nodeName.equals(StringDecoder.decode(nameTag, ""))) {
                                Section subsection = new Section();
                                info = (Element) list.item(j);

                                // Read the section name, description, url and tags.
                                subsection.setName(XmlUtil.readText(info, StringDecoder
                                        .decode(7, "")));
                                Element section_info = (Element) info
                                        .getElementsByTagName(StringDecoder.decode(
                                                24, "")).item(0);
                                subsection.setDescription(XmlUtil.readText(
                                        section_info, StringDecoder.decode(6, "")));
                                section_info = (Element) info
                                        .getElementsByTagName(StringDecoder.decode(
                                                455, "")).item(0);
                                subsection.setUrl(XmlUtil.readText(section_info,
                                        StringDecoder.decode(133, "")));

                                section_info = (Element) info
                                        .getElementsByTagName(
                                                StringDecoder.decode(6, "")).item(0);
                                if (section_info != null) {
                                    NodeList subnodes = section_info.
                                            getElementsByTagName(
                                                    StringDecoder.decode(4, ""));

                                    List<String> subsubsections = new ArrayList<String>();
                                    for (int n = 0; n < subnodes.getLength(); n++) {
                                        subsubsections.add(XmlUtil.readText(
                                                (Element) subnodes.item(n),
                                                StringDecoder.decode(82, "")));
                                    }
                                    subsection.setTags(subsubsections);
                                }

                                subsections.add(subsection);
                            }
                        }
                        gallery.setSections(subsections);
                        item.setGallery(gallery);
                    }

                    // Find the reviews section.
                    Group reviews = new Group();
                    section = (Element) product.getElementsByTagName(
                            StringDecoder.decode(124, "")).item(0);

                    if (section != null) {
                        // Read the reviews title and its sections.
                        reviews.setTitle(XmlUtil.readText(section, StringDecoder.decode(
                                57, "")));
                        list = section
                                .getElementsByTagName(StringDecoder.decode(629, ""));

                        List<Section> subsections = new ArrayList<Section>();
                        for (int j = 0; j < list.getLength(); j++) {
                            // Pick the node name and the tag index to compare against.
                            String nodeName;
                            int nameTag;
                            if (Integer.parseInt("0") != 0) {
                                nodeName = null;
                                nameTag = 0;
                            } else {
                                nodeName = list.item(j).getNodeName();
                                nameTag = 182;
                            }
                            if (nodeName.equals(StringDecoder.decode(nameTag, ""))) {
                                Section subsection = new Section();
                                info = (Element) list.item(j);

                                // Read the section name, description, url and tags.
                                subsection.setName(XmlUtil.readText(info, StringDecoder
                                        .decode(3, "")));
                                Element section_info = (Element) info
                                        .getElementsByTagName(StringDecoder.decode(
                                                51, "")).item(0);
                                subsection.setDescription(XmlUtil.readText(
                                        section_info, StringDecoder.decode(111, "")));
                                section_info = (Element) info
                                        .getElementsByTagName(StringDecoder.decode(
                                                1485, "")).item(0);
                                subsection.setUrl(XmlUtil.readText(section_info,
                                        StringDecoder.decode(107, "")));

                                section_info = (Element) info
                                        .getElementsByTagName(
                                                StringDecoder.decode(-66, "")).item(0);
                                if (section_info != null) {
                                    NodeList subnodes = section_info.
                                            getElementsByTagName(
                                                    StringDecoder.decode(12, ""));

                                    List<String> subsubsections = new ArrayList<String>();
                                    for (int n = 0; n < subnodes.getLength(); n++) {
                                        subsubsections.add(XmlUtil.readText(
                                                (Element) subnodes.item(n),
                                                StringDecoder.decode(-84, "")));
                                    }
                                    subsection.setTags(subsubsections);
                                }

                                subsections.add(subsection);
                            }
                        }
                        reviews.setSections(subsections);
                        item.setReviews(reviews);
                    }

                    // Find the promo section.
                    Promo promo = new Promo();
                    section = (Element) product.getElementsByTagName(
                            StringDecoder.decode(135, "")).item(0);

                    if (section != null) {
                        // Find the promo section text.
                        Element promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(4, "")).item(0);
                        promo.setTitle(XmlUtil.readText(promo_info, StringDecoder
                                .decode(31, "")));

                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(6, "")).item(0);
                        promo.setSubtitle(XmlUtil.readText(promo_info, StringDecoder
                                .decode(351, "")));

                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(135, "")).item(0);
                        promo.setImageUrl(XmlUtil.readText(promo_info, StringDecoder
                                .decode(3, "")));

                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(-51, "")).item(0);
                        promo.setLinkUrl(XmlUtil.readText(promo_info, StringDecoder
                                .decode(4, "")));

                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(3, "")).item(0);
                        promo.setCaption(XmlUtil.readText(promo_info, StringDecoder
                                .decode(75, "")));
                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(-23, "")).item(0);
                        promo.setLabel(XmlUtil.readText(promo_info, StringDecoder
                                .decode(-50, "")));
                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(12, "")).item(0);
                        promo.setImage2(XmlUtil.readText(promo_info, StringDecoder
                                .decode(-8, "")));
                        promo_info = (Element) section.getElementsByTagName(
                                StringDecoder.decode(16, "")).item(0);
                        promo.setImage3(XmlUtil.readText(promo_info, StringDecoder
                                .decode(-9, "")));

                        item.setPromo(promo);
                    }

                    // Extract the visit count and overlay settings.
                    item.setVisitSetting(readSetting(product, StringDecoder.decode(27, "")));
                    item.setOverlaySetting(readSetting(product, StringDecoder.decode(-31, "")));

                    // Add the next product to the list.
                    items.add(item);
                }
            } catch (Exception e) {
                throw new Exception(StringDecoder.decode(126, ""));
            }

            // Reverse the product order.
            Collections.reverse(items);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return items;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Captures product information.
     */
    /**
     * Reads a setting of the product: its flag and its value; null when the product has none.
     */
    private Setting readSetting(Element product, String tag) {
        Element info = (Element) product.getElementsByTagName(tag).item(0);
        if (info == null) {
            return null;
        }
        Setting setting = new Setting();
        setting.setFlag(XmlUtil.readText(info, StringDecoder.decode(6, "")));
        setting.setValue(XmlUtil.readText(info, StringDecoder.decode(-4, "")));
        return setting;
    }

    /**
     * An item of the catalog, by its code.
     */
    public interface Item {
        String getCode();
    }

    /**
     * A setting that the catalog gives: a flag that turns it on and its value.
     */
    public class Setting {
        private String flag = "";
        private String value = "";

        public String getFlag() {
            return flag;
        }

        public String getValue() {
            return value;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public class Product implements Item {
        private Setting visitSetting;
        private Setting overlaySetting;

        public String getCode() {
            return code;
        }

        public Setting getVisitSetting() {
            return visitSetting;
        }

        public Setting getOverlaySetting() {
            return overlaySetting;
        }

        public void setVisitSetting(Setting setting) {
            visitSetting = setting;
        }

        public void setOverlaySetting(Setting setting) {
            overlaySetting = setting;
        }

        /**
         * Returns the second group of sections, the gallery (the first is the reviews).
         */
        public Group getSecondaryDetails() {
            return gallery;
        }

        private Detail summary;
        private Detail details;
        private Detail specs;
        private Detail warranty;
        private Link manufacturer;
        private Link distributor;
        private Link seller;
        private Link contact;
        private Link support;
        private Group gallery;
        private Group reviews;
        private Promo promo;
        private String code;

        public Detail getDetails() {
            return details;
        }

        public Promo getPromo() {
            return promo;
        }

        public Detail getSpecs() {
            return specs;
        }

        public Detail getWarranty() {
            return warranty;
        }

        public Link getDistributor() {
            return distributor;
        }

        public Group getReviews() {
            return reviews;
        }

        public Link getContact() {
            return contact;
        }

        public Detail getSummary() {
            return summary;
        }

        public Group getGallery() {
            return gallery;
        }

        public void setDetails(Detail details) {
            this.details = details;
        }

        public void setPromo(Promo promo) {
            this.promo = promo;
        }

        public void setSpecs(Detail specs) {
            this.specs = specs;
        }

        public void setWarranty(Detail warranty) {
            this.warranty = warranty;
        }

        public void setDistributor(Link distributor) {
            this.distributor = distributor;
        }

        public void setReviews(Group reviews) {
            this.reviews = reviews;
        }

        public void setContact(Link contact) {
            this.contact = contact;
        }

        public void setSummary(Detail summary) {
            this.summary = summary;
        }

        public void setGallery(Group gallery) {
            this.gallery = gallery;
        }

        /**
         * Sets the unique code for the product.
         *
         * @param String code - the unique code for the product
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Sets the manufacturer link.
         *
         * @param Link manufacturer - the manufacturer link
         */
        public void setManufacturer(Link manufacturer) {
            this.manufacturer = manufacturer;
        }

        /**
         * Sets the seller link.
         *
         * @param Link seller - the seller link
         */
        public void setSeller(Link seller) {
            this.seller = seller;
        }

        /**
         * Sets the support link.
         *
         * @param Link support - the support link
         */
        public void setSupport(Link support) {
            this.support = support;
        }
    }

    /**
     * Captures product detail information.
     */
    public class Detail {
        /**
         * Returns the id of the detail: its key.
         */
        public String getId() {
            return getKey();
        }

        private String name;
        private String price;
        private String key;
        private String note;
        private String status;
        private String description;

        /**
         * Returns the product detail description text.
         *
         * @return the product detail description text
         */
        public String getDescription() {
            return description;
        }

        /**
         * Returns the product detail status text.
         *
         * @return the product detail status text
         */
        public String getStatus() {
            return status;
        }

        /**
         * Returns the product detail price text.
         *
         * @return the product detail price text
         */
        public String getPrice() {
            return price;
        }

        /**
         * Returns the product detail note text.
         *
         * @return the product detail note text
         */
        public String getNote() {
            return note;
        }

        /**
         * Returns the product detail name text.
         *
         * @return the product detail name text
         */
        public String getName() {
            return name;
        }

        /**
         * Returns the location key of a detail section.
         *
         * @return the location key of a detail section
         */
        public String getKey() {
            return key;
        }

        /**
         * Sets the product detail description text.
         *
         * @param String text - the product detail description text
         */
        public void setDescription(String text) {
            description = text;
        }

        /**
         * Sets the product detail status text.
         *
         * @param String text - the product detail status text
         */
        public void setStatus(String text) {
            status = text;
        }

        /**
         * Sets the product detail price text.
         *
         * @param String text - the product detail price text
         */
        public void setPrice(String text) {
            price = text;
        }

        /**
         * Sets the product detail note text.
         *
         * @param String text - the product detail note text
         */
        public void setNote(String text) {
            note = text;
        }

        /**
         * Sets the product detail name text.
         *
         * @param String text - the product detail name text
         */
        public void setName(String text) {
            name = text;
        }

        /**
         * Sets the location key of a detail section.
         *
         * @param String text - the location key of a detail section
         */
        public void setKey(String text) {
            key = text;
        }
    }

    /**
     * Captures product link location, label and text.
     */
    public class Link {
        private String url;
        private String label;

        /**
         * Returns the link location URL.
         *
         * @return the link location URL
         */
        public String getUrl() {
            return url;
        }

        /**
         * Returns the link label text.
         *
         * @return the link label text
         */
        public String getLabel() {
            return label;
        }

        /**
         * Sets the link location URL.
         *
         * @param String url - the link location URL
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Sets the link label text.
         *
         * @param String label - the link label text
         */
        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Captures a titled group of sections.
     */
    public class Group {
        /**
         * Returns the id of the chosen section: the group names it by its title.
         */
        public String getSelectedId() {
            return title;
        }

        private String title;
        private List<Section> sections = null;

        /**
         * Returns the group title.
         *
         * @return the group title
         */
        public String getTitle() {
            return title;
        }

        /**
         * Returns the list of sections.
         *
         * @return the list of sections
         */
        public List<Section> getSections() {
            return sections;
        }

        /**
         * Sets the group title.
         *
         * @param String title - the group title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Sets the list of sections.
         *
         * @param List sections - the list of sections
         */
        public void setSections(List<Section> sections) {
            this.sections = sections;
        }
    }

    /**
     * Captures a section of a group.
     */
    public class Section {
        /**
         * Returns the id of the section (its name) and the URL of its image.
         */
        public String getId() {
            return name;
        }

        public String getImageUrl() {
            return url;
        }

        private String name;
        private String description;
        private String url;
        private List<String> tags = null;

        /**
         * Returns the section tags.
         *
         * @return the section tags
         */
        public List<String> getTags() {
            return tags;
        }

        /**
         * Returns the section name.
         *
         * @return the section name
         */
        public String getName() {
            return name;
        }

        /**
         * Returns the section description.
         *
         * @return the section description
         */
        public String getDescription() {
            return description;
        }

        /**
         * Returns the section link URL.
         *
         * @return the section link URL
         */
        public String getUrl() {
            return url;
        }

        /**
         * Sets the section tags.
         *
         * @param List tags - the section tags
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Sets the section name.
         *
         * @param String name - the section name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Sets the section description.
         *
         * @param String description - the section description
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Sets the section link URL.
         *
         * @param String url - the section link URL
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Captures promo block information.
     */
    public class Promo {
        private String image2;
        private String image3;

        /**
         * Returns the promo's three images: the first is its image URL.
         */
        public String getImage1() {
            return imageUrl;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage2(String url) {
            image2 = url;
        }

        public void setImage3(String url) {
            image3 = url;
        }

        private String title;
        private String subtitle;
        private String caption;
        private String label;
        private String linkUrl;
        private String imageUrl;

        /**
         * Returns the image URL.
         *
         * @return the image URL
         */
        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns the label text.
         *
         * @return the label text
         */
        public String getLabel() {
            return label;
        }

        /**
         * Returns the caption text.
         *
         * @return the caption text
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Returns the link URL.
         *
         * @return the link URL
         */
        public String getLinkUrl() {
            return linkUrl;
        }

        /**
         * Returns the subtitle.
         *
         * @return the subtitle
         */
        public String getSubtitle() {
            return subtitle;
        }

        /**
         * Sets the image URL.
         *
         * @param String url - the image URL
         */
        public void setImageUrl(String url) {
            imageUrl = url;
        }

        /**
         * Sets the label text.
         *
         * @param String label - the label text
         */
        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Sets the caption text.
         *
         * @param String text - the caption text
         */
        public void setCaption(String text) {
            caption = text;
        }

        /**
         * Sets the link URL.
         *
         * @param String url - the link URL
         */
        public void setLinkUrl(String url) {
            linkUrl = url;
        }

        /**
         * Sets the title.
         *
         * @param String title - the title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Sets the subtitle.
         *
         * @param String subtitle - the subtitle
         */
        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
