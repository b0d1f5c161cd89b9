// Stand-in for Brigadier's CommandSyntaxException: typed input that the dispatcher cannot parse.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
