/*
 * A settings screen that edits the mod's settings directly in the static fields of Whoislooking,
 * so changes apply at once with no save step. method_25426 builds four toggle buttons and three
 * sliders and registers them. Each toggle flips its flag and sets a matching countdown to 40,
 * while the inDanger and inView sliders set theirs only when they clamp one value against the
 * other. method_25393 lowers every positive countdown by one, and method_25394 hands the context a
 * status line for each countdown still above zero. Together the slider handlers keep
 * Whoislooking.inDanger no larger than Whoislooking.inView.
 */
package bramelia.whoislooking;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class OptionsScreen extends class_437 {
    public class_4185 turnOff;
    public class_4185 onlyPlayers;
    public class_4185 invert;
    public class_4185 stopMoving;
    public class_357 inView;
    public class_357 inDanger;
    public class_357 maxDist;
    /**
     * These countdowns control feedback: while a countdown is above zero, method_25394 shows its
     * message. Setting one to 40 keeps the message for 40 calls of method_25393, and setting it
     * again restarts the count rather than adding to it.
     */
    public int turnOffDelay;
    public int onlyPlayersDelay;
    public int invertDelay;
    public int stopMovingDelay;
    public int inViewDelay;
    public int inDangerDelay;
    public int maxDistDelay;

    protected OptionsScreen(class_2561 title) {
        super(title);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass call runs first, and the messages below are passed to the context after
        // it.
        super.method_25394(context, mouseX, mouseY, delta);
        class_310 client = class_310.method_1551();

        // Each message uses the same vertical offset from the middle as its control (turnOff at
        // -90 through inView at +90), 60 to the side of center. Its text is read from the
        // Whoislooking flag at draw time, so it always describes the current state.
        if (this.turnOffDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163(Whoislooking.modSwitch ? "enabled" : "disabled"), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2 - 90, 0xffffff00, true);
        }
        if (this.onlyPlayersDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163(Whoislooking.onlyPlayers ? "only players will disturb you" : "everyone will disturb you"), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2 - 60, 0xffffff00, true);
        }
        if (this.invertDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163(Whoislooking.invert ? "now you are disturbed when looking at someone" : "now you are disturbed when someone looking at you"), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2 - 30, 0xff0000ff, true);
        }
        if (this.stopMovingDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163(Whoislooking.stopMoving ? "Now you won't move when someone looking" : "Now you can move when someone is watching"), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2, 0xff808080, true);
        }
        // This warning is drawn only after the inView slider had to raise its value up to
        // inDanger.
        if (this.inViewDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163("In View FOV cant be above In Danger FOV"), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2 + 90, 0xffff0000, true);
        }
        if (this.inDangerDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163("In Danger FOV cant be above In View FOV"), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2 + 60, 0xffff0000, true);
        }if (this.maxDistDelay > 0) {
            context.method_51439(this.field_22793, class_2561.method_30163(""), client.method_22683().method_4486() / 2 + 60, client.method_22683().method_4502() / 2 + 30, 0xffff0000, true);
        }
    }

    @Override
    public void method_25393() {
        // Each counter stops at zero instead of going negative, so the > 0 checks in method_25394
        // turn off cleanly.
        if (this.turnOffDelay > 0) {
            this.turnOffDelay--;
        }
        if (this.onlyPlayersDelay > 0) {
            this.onlyPlayersDelay--;
        }
        if (this.invertDelay > 0) {
            this.invertDelay--;
        }
        if (this.stopMovingDelay > 0) {
            this.stopMovingDelay--;
        }
        if (this.inViewDelay > 0) {
            this.inViewDelay--;
        }
        if (this.inDangerDelay > 0) {
            this.inDangerDelay--;
        }
        if (this.maxDistDelay > 0) {
            this.maxDistDelay--;
        }

    }

    @Override
    protected void method_25426() {


        // Each toggle flips its Whoislooking flag, then rebuilds its label with the color chosen
        // by the same ternary that built the first label, so the color always matches the new
        // state. It then starts the 40-count message.
        this.turnOff = class_4185.method_46430(class_2561.method_43470("Turn On/Off").method_54663(Whoislooking.modSwitch ? 0xff00ff00 : 0xffff0000), button -> {
            Whoislooking.modSwitch = !Whoislooking.modSwitch;
            button.method_25355(class_2561.method_43470("Turn On/Off").method_54663(Whoislooking.modSwitch ? 0xff00ff00 : 0xffff0000));
            this.turnOffDelay = 40;
        }).method_46434(this.field_22789 / 2 - 50, this.field_22790 / 2 - 90, 100, 20).method_46431();
        this.onlyPlayers = class_4185.method_46430(class_2561.method_43470("Only players").method_54663(Whoislooking.onlyPlayers ? 0xff00ff00 : 0xffff0000), button -> {
            Whoislooking.onlyPlayers = !Whoislooking.onlyPlayers;
            button.method_25355(class_2561.method_43470("Only players").method_54663(Whoislooking.onlyPlayers ? 0xff00ff00 : 0xffff0000));
            this.onlyPlayersDelay = 40;
        }).method_46434(this.field_22789 / 2 - 50, this.field_22790 / 2 - 60, 100, 20).method_46431();
        this.invert = class_4185.method_46430(class_2561.method_43470("Invert").method_54663(Whoislooking.invert ? 0xff00ff00 : 0xffff0000), button -> {
            Whoislooking.invert = !Whoislooking.invert;
            button.method_25355(class_2561.method_43470("Invert").method_54663(Whoislooking.invert ? 0xff00ff00 : 0xffff0000));
            this.invertDelay = 40;
        }).method_46434(this.field_22789 / 2 - 50, this.field_22790 / 2 - 30, 100, 20).method_46431();
        this.stopMoving = class_4185.method_46430(class_2561.method_43470("Stop moving").method_54663(Whoislooking.stopMoving ? 0xff00ff00 : 0xffff0000), button -> {
            Whoislooking.stopMoving = !Whoislooking.stopMoving;
            button.method_25355(class_2561.method_43470("Stop moving").method_54663(Whoislooking.stopMoving ? 0xff00ff00 : 0xffff0000));
            this.stopMovingDelay = 40;
        }).method_46434(this.field_22789 / 2 - 50, this.field_22790 / 2 - 0, 100, 20).method_46431();

        // The sliders sit below the toggles in 30-unit rows, and each reads and writes a
        // Whoislooking static from its two overridden methods.
        this.maxDist = new class_357(this.field_22789 / 2 - 50, this.field_22790 / 2 + 30, 100, 20, class_2561.method_43470("Max Distance: " + Whoislooking.maxDist), 0.0D) {
            @Override
            protected void method_25346() {
                // The label is built from the stored static value rather than from field_22753, so
                // it shows the value after any adjustment made in method_25344.
                this.method_25355(class_2561.method_43470("Max Distance: " + Whoislooking.maxDist));
            }
            @Override
            protected void method_25344() {
                // Maps field_22753 through method_15390 between 0 and sixteen times the value of
                // method_38521, then method_15357 turns the result into an int.
                Whoislooking.maxDist = class_3532.method_15357(
                        class_3532.method_15390(
                                0.0D
                                , class_310.method_1551().field_1690.method_38521() * 16
                                , this.field_22753));
                // A result of zero is never stored: it is replaced by the range's upper bound, the
                // same expression used as the second argument above.
                if (Whoislooking.maxDist == 0) Whoislooking.maxDist = class_310.method_1551().field_1690.method_38521() * 16;
            }
        };
        this.inDanger = new class_357(this.field_22789 / 2 - 50, this.field_22790 / 2 + 60, 100, 20, class_2561.method_43470("In Danger: " + Whoislooking.inDanger), 0.0D) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("In Danger: " + Whoislooking.inDanger));
            }
            @Override
            protected void method_25344() {
                // The same mapping as maxDist, but with a range of 10 to 100.
                Whoislooking.inDanger = class_3532.method_15357(
                        class_3532.method_15390(
                                10.0D
                                , 100
                                , this.field_22753));
                if (Whoislooking.inDanger == 0) Whoislooking.inDanger = 10;
                // Clamps into 10..100 even if the mapped value falls outside it.
                if (Whoislooking.inDanger < 10) Whoislooking.inDanger = 10;
                else if (Whoislooking.inDanger > 100) Whoislooking.inDanger = 100;
                // Keeps inDanger at or below inView. For example, with inView at 60, a slider
                // result of 75 stores 60 and starts the warning for 40 counts.
                if (Whoislooking.inDanger > Whoislooking.inView) {
                    Whoislooking.inDanger = Whoislooking.inView;
                    inDangerDelay = 40;
                }
            }
        };
        this.inView = new class_357(this.field_22789 / 2 - 50, this.field_22790 / 2 + 90, 100, 20, class_2561.method_43470("In View: " + Whoislooking.inView), 0.0D) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("In View: " + Whoislooking.inView));
            }
            @Override
            protected void method_25344() {
                // Mapped onto 40..100, so In View can never go below 40, while In Danger can go as
                // low as 10.
                Whoislooking.inView = class_3532.method_15357(
                        class_3532.method_15390(
                                40.0D
                                , 100.0D
                                , this.field_22753));
                if (Whoislooking.inView == 0) Whoislooking.inView = 40;
                if (Whoislooking.inView > 100) Whoislooking.inView = 100;
                else if (Whoislooking.inView < 40) Whoislooking.inView = 40;
                // This mirrors the inDanger check from the other side. With inDanger at 70, a
                // result of 50 raises inView to 70 and shows the warning, so neither slider can
                // push the pair out of order.
                if (Whoislooking.inView < Whoislooking.inDanger) {
                    Whoislooking.inView = Whoislooking.inDanger;
                    inViewDelay = 40;
                }
            }
        };
        // The widgets are registered in the same top-to-bottom order they are laid out in.
        this.method_37063(this.turnOff);
        this.method_37063(this.onlyPlayers);
        this.method_37063(this.invert);
        this.method_37063(this.stopMoving);
        this.method_37063(this.maxDist);
        this.method_37063(this.inDanger);
        this.method_37063(this.inView);


        super.method_25426();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
