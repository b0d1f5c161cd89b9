/*
 * A plain holder for eight mod settings: three Integer values (inDanger, inView, maxDist), four
 * boolean switches and the int debugrandomizer. It has one constructor that sets every field, plus
 * a getter and setter for each field. Nothing in it checks ranges or nulls, so any limits must be
 * enforced by whoever builds or edits an instance.
 */
package bramelia.whoislooking;

public class ConfigClass {
    /**
     * The only constructor assigns every field, so these initial values are always overwritten and
     * never reach a caller. The boxed Integer fields can hold null, because the constructor and
     * setters accept any Integer.
     */
    private Integer inDanger = 25;
    private Integer inView = 80;
    private Integer maxDist = 40;
    private boolean stopMoving = false;
    private boolean invert = false;
    private boolean modSwitch = true;
    private boolean onlyPlayers = false;
    private int debugrandomizer = 0;



    public ConfigClass(Integer inDanger, Integer inView, Integer maxDist, boolean stopMoving, boolean invert, boolean modSwitch, boolean onlyPlayers, int debugrandomizer) {
        this.inDanger = inDanger;
        this.inView = inView;
        this.maxDist = maxDist;
        this.stopMoving = stopMoving;
        this.invert = invert;
        this.modSwitch = modSwitch;
        this.onlyPlayers = onlyPlayers;
        this.debugrandomizer = debugrandomizer;
    }

    public Integer getInDanger() {
        return inDanger;
    }

    public void setInDanger(Integer inDanger) {
        this.inDanger = inDanger;
    }

    public Integer getInView() {
        return inView;
    }

    public void setInView(Integer inView) {
        this.inView = inView;
    }

    public Integer getMaxDist() {
        return maxDist;
    }

    public void setMaxDist(Integer maxDist) {
        this.maxDist = maxDist;
    }

    public boolean isStopMoving() {
        return stopMoving;
    }

    public void setStopMoving(boolean stopMoving) {
        this.stopMoving = stopMoving;
    }

    public boolean isInvert() {
        return invert;
    }

    public void setInvert(boolean invert) {
        this.invert = invert;
    }

    public boolean isModSwitch() {
        return modSwitch;
    }

    public void setModSwitch(boolean modSwitch) {
        this.modSwitch = modSwitch;
    }

    public boolean isOnlyPlayers() {
        return onlyPlayers;
    }

    public void setOnlyPlayers(boolean onlyPlayers) {
        this.onlyPlayers = onlyPlayers;
    }

    @Override
    public String toString() {
        // Quotes each value with no separator between entries and leaves out debugrandomizer; with
        // modSwitch true and onlyPlayers false it starts as
        // ConfigClass{modSwitch='true'onlyPlayers='false'invert=...
        return "ConfigClass{" +
                "modSwitch='" + modSwitch +
                "'onlyPlayers='" + onlyPlayers +
                "'invert='" + invert +
                "'stopMoving='" + stopMoving +
                "'maxDist='" + maxDist +
                "'inDanger='" + inDanger +
                "'inView='" + inView +
                "'}";
    }

    public int getDebugrandomizer() {
        return debugrandomizer;
    }

    public void setDebugrandomizer(int debugrandomizer) {
        this.debugrandomizer = debugrandomizer;
    }
}
