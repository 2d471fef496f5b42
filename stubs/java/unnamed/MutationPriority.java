/*
 * Stand-in for Compose's MutatePriority: how a scroll started by code ranks against one the user
 * drives (Default yields to user input, PreventUserInput blocks it).
 */
package unnamed;

public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
