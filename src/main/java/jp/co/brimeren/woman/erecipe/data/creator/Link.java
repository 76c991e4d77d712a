/*
 * Holds one creator link and, on demand, maps its numeric creator_link_type_id onto the LinkType
 * enum by scanning the enum values for a matching id.
 */
package jp.co.brimeren.woman.erecipe.data.creator;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.stream.Stream;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Link implements Serializable {

    @JsonProperty("url")
    private String url;

    @JsonProperty("name")
    private String name;

    @JsonProperty("creator_link_type_id")
    private int creatorLinkTypeId;

    /**
     * Compares the enum's id directly with the parsed field; for example, an id of 3 matches
     * FACEBOOK.
     */
    private Boolean matchesLinkType(LinkType linkType) {
        return linkType.id == this.creatorLinkTypeId;
    }

    public String getUrl() {
        return url;
    }

    @JsonIgnore
    public LinkType getLinkType() {
        // Expects creator_link_type_id to be 1 to 6. A missing key leaves 0, which matches no
        // type, and null is then returned.
        return (LinkType) Stream.of(LinkType.values())
                .filter(this::matchesLinkType)
                .findFirst()
                .orElse(null);
    }

    public enum LinkType {

        BLOG(1),
        TWITTER(2),
        FACEBOOK(3),
        BOOK(4),
        HOME_PAGE(5),
        INSTAGRAM(6);

        private int id;

        /**
         * Each constant's id must stay unique, because getLinkType returns the first match in
         * declaration order.
         */
        LinkType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

    }
}
